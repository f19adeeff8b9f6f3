/*
 * Connects AgeHealthFragment's view fields and click handlers to the views of an inflated layout,
 * and later releases them. bind looks up each id in source, casts the view to the field's type and
 * stores it in target. For the four views that have handlers, bind also installs a click listener
 * that passes the clicked view to the matching fragment method. unbind sets the same 27 fields
 * back to null; it undoes only the field assignments and leaves the listeners on the views.
 */
package com.pelsalor.adani.Fragments.ageHealth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

/**
 * T can be AgeHealthFragment or any subclass. The binder writes the fragment's package-private
 * fields directly, which only works from inside the same package.
 */
public class AgeHealthFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.ageHealth.AgeHealthFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. findRequiredView throws an exception naming
    // the field (the description string) when source has no view with that id. castView does the
    // same when the view is not of the field's type, so a layout change surfaces here rather than
    // later in the fragment.
    View view;
    view = finder.findRequiredView(source, R.id.acsRoundGroup, "field 'acsRoundGroup'");
    target.acsRoundGroup = finder.castView(view, R.id.acsRoundGroup, "field 'acsRoundGroup'");
    // The fragment shows llAgeWiseHealthIndex or actvNoRecordFoundForAge, one at a time, for the
    // age-wise level. The card, grid and no-record triples bound below play the same role for the
    // sector, vertical, location and employee levels.
    view = finder.findRequiredView(source, R.id.llAgeWiseHealthIndex, "field 'llAgeWiseHealthIndex'");
    target.llAgeWiseHealthIndex = finder.castView(view, R.id.llAgeWiseHealthIndex, "field 'llAgeWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvAgeWiseHealthIndex, "field 'rvAgeWiseHealthIndex'");
    target.rvAgeWiseHealthIndex = finder.castView(view, R.id.rvAgeWiseHealthIndex, "field 'rvAgeWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForAge, "field 'actvNoRecordFoundForAge'");
    target.actvNoRecordFoundForAge = finder.castView(view, R.id.actvNoRecordFoundForAge, "field 'actvNoRecordFoundForAge'");
    view = finder.findRequiredView(source, R.id.cvRound, "field 'cvRound'");
    target.cvRound = finder.castView(view, R.id.cvRound, "field 'cvRound'");
    view = finder.findRequiredView(source, R.id.cvSector, "field 'cvSector'");
    target.cvSector = finder.castView(view, R.id.cvSector, "field 'cvSector'");
    view = finder.findRequiredView(source, R.id.cvAgeSectorWiseHealthIndex, "field 'cvAgeSectorWiseHealthIndex'");
    target.cvAgeSectorWiseHealthIndex = finder.castView(view, R.id.cvAgeSectorWiseHealthIndex, "field 'cvAgeSectorWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvAgeSectorWiseHealthIndex, "field 'rvAgeSectorWiseHealthIndex'");
    target.rvAgeSectorWiseHealthIndex = finder.castView(view, R.id.rvAgeSectorWiseHealthIndex, "field 'rvAgeSectorWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForAgeSector, "field 'actvNoRecordFoundForAgeSector'");
    target.actvNoRecordFoundForAgeSector = finder.castView(view, R.id.actvNoRecordFoundForAgeSector, "field 'actvNoRecordFoundForAgeSector'");
    view = finder.findRequiredView(source, R.id.cvAgeVerticalWiseHealthIndex, "field 'cvAgeVerticalWiseHealthIndex'");
    target.cvAgeVerticalWiseHealthIndex = finder.castView(view, R.id.cvAgeVerticalWiseHealthIndex, "field 'cvAgeVerticalWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvAgeVerticalWiseHealthIndex, "field 'rvAgeVerticalWiseHealthIndex'");
    target.rvAgeVerticalWiseHealthIndex = finder.castView(view, R.id.rvAgeVerticalWiseHealthIndex, "field 'rvAgeVerticalWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForAgeVertical, "field 'actvNoRecordFoundForAgeVertical'");
    target.actvNoRecordFoundForAgeVertical = finder.castView(view, R.id.actvNoRecordFoundForAgeVertical, "field 'actvNoRecordFoundForAgeVertical'");
    view = finder.findRequiredView(source, R.id.cvAgeLocationWiseHealthIndex, "field 'cvAgeLocationWiseHealthIndex'");
    target.cvAgeLocationWiseHealthIndex = finder.castView(view, R.id.cvAgeLocationWiseHealthIndex, "field 'cvAgeLocationWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvAgeLocationWiseHealthIndex, "field 'rvAgeLocationWiseHealthIndex'");
    target.rvAgeLocationWiseHealthIndex = finder.castView(view, R.id.rvAgeLocationWiseHealthIndex, "field 'rvAgeLocationWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForAgeLocation, "field 'actvNoRecordFoundForAgeLocation'");
    target.actvNoRecordFoundForAgeLocation = finder.castView(view, R.id.actvNoRecordFoundForAgeLocation, "field 'actvNoRecordFoundForAgeLocation'");
    // The fragment shows and hides llLocationMenuSecond when the location/state menu opens and
    // closes. Neither menu layout gets a handler of its own.
    view = finder.findRequiredView(source, R.id.llLocationMenuFirst, "field 'llLocationMenuFirst'");
    target.llLocationMenuFirst = finder.castView(view, R.id.llLocationMenuFirst, "field 'llLocationMenuFirst'");
    view = finder.findRequiredView(source, R.id.llLocationMenuSecond, "field 'llLocationMenuSecond'");
    target.llLocationMenuSecond = finder.castView(view, R.id.llLocationMenuSecond, "field 'llLocationMenuSecond'");
    // For views that also carry a handler, the description names both the field and the method, so
    // a missing view reports that both bindings failed.
    view = finder.findRequiredView(source, R.id.llLocationwise, "field 'llLocationwise' and method 'onLocationwiseClicked'");
    target.llLocationwise = finder.castView(view, R.id.llLocationwise, "field 'llLocationwise'");
    // DebouncingOnClickListener calls doClick only while no earlier debounced click is waiting for
    // the re-enable it posts to the view's queue. A quick second tap on any of the four handled
    // views is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onLocationwiseClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llStatewise, "field 'llStatewise' and method 'onStatewiseClicked'");
    target.llStatewise = finder.castView(view, R.id.llStatewise, "field 'llStatewise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onStatewiseClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = finder.castView(view, R.id.fabMenu, "field 'fabMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onFabMenuClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actvLocationTitle, "field 'actvLocationTitle'");
    target.actvLocationTitle = finder.castView(view, R.id.actvLocationTitle, "field 'actvLocationTitle'");
    // The overlay gets a handler too, so a tap anywhere on it reaches onBlureClicked while it is
    // visible.
    view = finder.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = finder.castView(view, R.id.llBlure, "field 'llBlure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onBlureClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cvAgeEmployeeWiseHealthIndex, "field 'cvAgeEmployeeWiseHealthIndex'");
    target.cvAgeEmployeeWiseHealthIndex = finder.castView(view, R.id.cvAgeEmployeeWiseHealthIndex, "field 'cvAgeEmployeeWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvAgeEmployeeWiseHealthIndex, "field 'rvAgeEmployeeWiseHealthIndex'");
    target.rvAgeEmployeeWiseHealthIndex = finder.castView(view, R.id.rvAgeEmployeeWiseHealthIndex, "field 'rvAgeEmployeeWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForAgeEmployee, "field 'actvNoRecordFoundForAgeEmployee'");
    target.actvNoRecordFoundForAgeEmployee = finder.castView(view, R.id.actvNoRecordFoundForAgeEmployee, "field 'actvNoRecordFoundForAgeEmployee'");
    // cvSelector and rvSelectedIndex are the card and grid that show the chosen path as chips.
    // Like every other field, they must be bound before the fragment fills them.
    view = finder.findRequiredView(source, R.id.cvSelector, "field 'cvSelector'");
    target.cvSelector = finder.castView(view, R.id.cvSelector, "field 'cvSelector'");
    view = finder.findRequiredView(source, R.id.rvSelectedIndex, "field 'rvSelectedIndex'");
    target.rvSelectedIndex = finder.castView(view, R.id.rvSelectedIndex, "field 'rvSelectedIndex'");
  }

  /**
   * unbind only drops the fragment's references to its views. It must follow bind, and after it
   * any fragment code that dereferences one of these fields throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.acsRoundGroup = null;
    target.llAgeWiseHealthIndex = null;
    target.rvAgeWiseHealthIndex = null;
    target.actvNoRecordFoundForAge = null;
    target.cvRound = null;
    target.cvSector = null;
    target.cvAgeSectorWiseHealthIndex = null;
    target.rvAgeSectorWiseHealthIndex = null;
    target.actvNoRecordFoundForAgeSector = null;
    target.cvAgeVerticalWiseHealthIndex = null;
    target.rvAgeVerticalWiseHealthIndex = null;
    target.actvNoRecordFoundForAgeVertical = null;
    target.cvAgeLocationWiseHealthIndex = null;
    target.rvAgeLocationWiseHealthIndex = null;
    target.actvNoRecordFoundForAgeLocation = null;
    target.llLocationMenuFirst = null;
    target.llLocationMenuSecond = null;
    target.llLocationwise = null;
    target.llStatewise = null;
    target.fabMenu = null;
    target.actvLocationTitle = null;
    target.llBlure = null;
    target.cvAgeEmployeeWiseHealthIndex = null;
    target.rvAgeEmployeeWiseHealthIndex = null;
    target.actvNoRecordFoundForAgeEmployee = null;
    target.cvSelector = null;
    target.rvSelectedIndex = null;
  }
}
