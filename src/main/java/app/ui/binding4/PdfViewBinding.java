/*
 * View binding for the PDF screen layout: a ConstraintLayout root holding an Epoxy list with ID
 * container, a header FrameLayout, a DefaultHeaderView title and a ViewPager2. bind() looks the
 * four children up in order and casts the root only once all are found. On the first missing
 * child, the id variable still holds its ID and the exception reports that resource name.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import at.mobility.ui.widget.DefaultHeaderView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import elronex.IdRes;
import elronex.LayoutRes;

public final class PdfViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Unlike the other bindings here, container is a child list found by ID, not the root view.
     */
    public final EpoxyRecyclerView container;

    public final FrameLayout headerContainer;

    public final DefaultHeaderView title;

    public final ViewPager2 viewPager;

    public PdfViewBinding(ConstraintLayout rootView, EpoxyRecyclerView container, FrameLayout headerContainer,
            DefaultHeaderView title, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.headerContainer = headerContainer;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PdfViewBinding bind(View rootView) {
        int id = IdRes.container;
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (epoxyRecyclerView != null) {
            id = IdRes.header_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = IdRes.title;
                DefaultHeaderView defaultHeaderView = (DefaultHeaderView) ViewBindings.findChildViewById(rootView, id);
                if (defaultHeaderView != null) {
                    id = IdRes.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                    if (viewPager2 != null) {
                        // The root cast comes last, so a missing child is reported before a wrong
                        // root type would be.
                        return new PdfViewBinding((ConstraintLayout) rootView, epoxyRecyclerView, frameLayout, defaultHeaderView, viewPager2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PdfViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below so that bind() receives the inflated root,
        // not the parent.
        View inflate = inflater.inflate(LayoutRes.activity_pdfview, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
