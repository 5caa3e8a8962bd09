/*
 * Bundles a ViewPager2 with its page-change callback and a RecyclerView so they can be passed
 * around together.
 */
package app.layout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.c_2;

public final class ViewPagerHolder {

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final c_2 pageChangeCallback;

  @NonNull
  public final RecyclerView recyclerView;

  public ViewPagerHolder(@NonNull ViewPager2 viewPager2,
                  @NonNull c_2 pageChangeCallback,
                  @NonNull RecyclerView recyclerView) {
    viewPager = viewPager2;
    this.pageChangeCallback = pageChangeCallback;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns whatever pageChangeCallback.i() returns.
   */
  public boolean isScrollable() {
    return pageChangeCallback.i();
  }
}
