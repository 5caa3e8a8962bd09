/*
 * Collects distinct non-null strings in insertion order and joins them with a configurable
 * divider, falling back to a comma when none is set.
 */
package app.model;

import android.text.TextUtils;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class DelimitedSet {

    public final LinkedHashSet values = new LinkedHashSet<String>();
    public String divider;

    public final void add(String value){
        if(value != null){
            this.values.add(value);
        }
    }

    public final void setDivider(String divider){
        Intrinsics.checkNotNullParameter(divider, "divider");
        this.divider = divider;
    }

    @Override
    public String toString(){
        String result;
        // A null or empty divider falls back to ",". With divider ";" and adds of "a", "b" and
        // "a", the result is "a;b".
        if((this.divider != null) && !(this.divider.length() == 0)){
            String separator = this.divider;
            Intrinsics.checkNotNull(separator);
            result = TextUtils.join(separator, this.values);
            Intrinsics.checkNotNull(result);
        }else{
            result = TextUtils.join(",", this.values);
            Intrinsics.checkNotNull(result);
        }
        return result;
    }
}
