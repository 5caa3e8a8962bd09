/*
 * Builds DateRangeViewModel instances from two dates set on the factory beforehand plus the
 * injected preferences.
 */
package app.datepicker.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.prefs.AppPreferences;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeViewModelFactory implements ViewModelProvider.Factory {
    public final AppPreferences keyValueDao;

    public Date fromDate;

    public final Date getFromDate() {
        Date date = fromDate;
        if (date != null) {
            return date;
        }
        // Throws UninitializedPropertyAccessException naming the field when read before it is set;
        // the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("fromDate");
        return null;
    }

    public Date toDate;

    public final Date getToDate() {
        Date date = toDate;
        if (date != null) {
            return date;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toDate");
        return null;
    }

    public DateRangeViewModelFactory(AppPreferences keyValueDao) {
        this.keyValueDao = keyValueDao;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored: every call builds a DateRangeViewModel, so both dates must be set
        // first or the getters throw.
        return (T) new DateRangeViewModel(getFromDate(), getToDate(), keyValueDao);
    }

    public final void setFromDate(Date value) {
        fromDate = value;
    }

    public final void setToDate(Date value) {
        toDate = value;
    }

    /**
     * setStartDate and setEndDate are aliases writing the same fields as setFromDate and
     * setToDate.
     */
    public final void setStartDate(Date value) {
        setFromDate(value);
    }

    public final void setEndDate(Date value) {
        setToDate(value);
    }
}
