/*
 * Binds and releases the activity's view fields. bind looks up each of twelve views by id in the
 * given source and casts it into the matching field of the target. unbind sets those same twelve
 * fields back to null. bind has to run once the layout is inflated, because every lookup is a
 * required one. The description string passed with each id names the field, so a failed lookup or
 * cast can report which field it was.
 */
package com.pelsalor.adani;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends com.pelsalor.adani.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls: findRequiredView fetches the view from source by its id, and
   * castView converts it to the field's declared type. Because T is the activity subtype, these
   * assignments compile without an explicit cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_main, "field 'rl_main'");
    target.rl_main = finder.castView(view, R.id.rl_main, "field 'rl_main'");
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tv_close'");
    target.tv_close = finder.castView(view, R.id.tv_close, "field 'tv_close'");
    view = finder.findRequiredView(source, R.id.view_pager_full_screen, "field 'view_pager_full_screen'");
    target.view_pager_full_screen = finder.castView(view, R.id.view_pager_full_screen, "field 'view_pager_full_screen'");
    // Here the id and the field have different names (nav_view goes into navigationView), and the
    // description string follows the field, not the id; drawer_layout into drawer below works the
    // same way.
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.ib_clearAll, "field 'ib_clearAll'");
    target.ib_clearAll = finder.castView(view, R.id.ib_clearAll, "field 'ib_clearAll'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.drawer_layout, "field 'drawer'");
    view = finder.findRequiredView(source, R.id.ib_drawer, "field 'ib_drawer'");
    target.ib_drawer = finder.castView(view, R.id.ib_drawer, "field 'ib_drawer'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ib_back'");
    target.ib_back = finder.castView(view, R.id.ib_back, "field 'ib_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
    view = finder.findRequiredView(source, R.id.acibSearch, "field 'acibSearch'");
    target.acibSearch = finder.castView(view, R.id.acibSearch, "field 'acibSearch'");
    view = finder.findRequiredView(source, R.id.actvClearAll, "field 'actvClearAll'");
    target.actvClearAll = finder.castView(view, R.id.actvClearAll, "field 'actvClearAll'");
  }

  /**
   * Clears exactly the fields bind set, so the target stops holding references to its views once
   * unbinding happens.
   */
  @Override public void unbind(T target) {
    target.rl_main = null;
    target.tv_close = null;
    target.view_pager_full_screen = null;
    target.navigationView = null;
    target.ib_clearAll = null;
    target.drawer = null;
    target.ib_drawer = null;
    target.ib_back = null;
    target.tv_title = null;
    target.rl_title = null;
    target.acibSearch = null;
    target.actvClearAll = null;
  }
}
