/*
 * Copies view references from an inflated health-indicator layout into the fragment's bound fields
 * and connects four of those views to the fragment's click handlers. bind looks up each id inside
 * source, casts the view to the field's declared type and stores it. For llLocationwise,
 * llStatewise, fabMenu and llBlure it also installs a listener that forwards the click to the
 * matching fragment method. unbind sets the same twenty-five fields back to null. bind has to run
 * after the layout is inflated and before the fragment reads any field, which is why onCreateView
 * calls ButterKnife.bind right after inflating.
 */
package com.pelsalor.adani.Fragments.healthIndicator;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

public class HealthIndicatorFragment$$ViewBinder<T extends HealthIndicatorFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when source has no view with that id, and uses the quoted
   * description in the message. A layout that drops one of these ids therefore fails here at bind
   * time instead of later with a null field. castView then checks the view against the field's
   * declared type, so a view of a different class fails the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only matters between a lookup and the listener
    // installed on that same view.
    View view;
    view = finder.findRequiredView(source, R.id.acsRoundGroup, "field 'acsRoundGroup'");
    target.acsRoundGroup = finder.castView(view, R.id.acsRoundGroup, "field 'acsRoundGroup'");
    view = finder.findRequiredView(source, R.id.llSectorWiseHealthIndex, "field 'llSectorWiseHealthIndex'");
    target.llSectorWiseHealthIndex = finder.castView(view, R.id.llSectorWiseHealthIndex, "field 'llSectorWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvSectorWiseHealthIndex, "field 'rvSectorWiseHealthIndex'");
    target.rvSectorWiseHealthIndex = finder.castView(view, R.id.rvSectorWiseHealthIndex, "field 'rvSectorWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForSector, "field 'actvNoRecordFoundForSector'");
    target.actvNoRecordFoundForSector = finder.castView(view, R.id.actvNoRecordFoundForSector, "field 'actvNoRecordFoundForSector'");
    view = finder.findRequiredView(source, R.id.cvRound, "field 'cvRound'");
    target.cvRound = finder.castView(view, R.id.cvRound, "field 'cvRound'");
    view = finder.findRequiredView(source, R.id.cvSector, "field 'cvSector'");
    target.cvSector = finder.castView(view, R.id.cvSector, "field 'cvSector'");
    view = finder.findRequiredView(source, R.id.cvSelector, "field 'cvSelector'");
    target.cvSelector = finder.castView(view, R.id.cvSelector, "field 'cvSelector'");
    view = finder.findRequiredView(source, R.id.cvVerticalWiseHealthIndex, "field 'cvVerticalWiseHealthIndex'");
    target.cvVerticalWiseHealthIndex = finder.castView(view, R.id.cvVerticalWiseHealthIndex, "field 'cvVerticalWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvVerticalWiseHealthIndex, "field 'rvVerticalWiseHealthIndex'");
    target.rvVerticalWiseHealthIndex = finder.castView(view, R.id.rvVerticalWiseHealthIndex, "field 'rvVerticalWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForVertical, "field 'actvNoRecordFoundForVertical'");
    target.actvNoRecordFoundForVertical = finder.castView(view, R.id.actvNoRecordFoundForVertical, "field 'actvNoRecordFoundForVertical'");
    view = finder.findRequiredView(source, R.id.cvLocationWiseHealthIndex, "field 'cvLocationWiseHealthIndex'");
    target.cvLocationWiseHealthIndex = finder.castView(view, R.id.cvLocationWiseHealthIndex, "field 'cvLocationWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvLocationWiseHealthIndex, "field 'rvLocationWiseHealthIndex'");
    target.rvLocationWiseHealthIndex = finder.castView(view, R.id.rvLocationWiseHealthIndex, "field 'rvLocationWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForLocation, "field 'actvNoRecordFoundForLocation'");
    target.actvNoRecordFoundForLocation = finder.castView(view, R.id.actvNoRecordFoundForLocation, "field 'actvNoRecordFoundForLocation'");
    view = finder.findRequiredView(source, R.id.cvEmployeeWiseHealthIndex, "field 'cvEmployeeWiseHealthIndex'");
    target.cvEmployeeWiseHealthIndex = finder.castView(view, R.id.cvEmployeeWiseHealthIndex, "field 'cvEmployeeWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvEmployeeWiseHealthIndex, "field 'rvEmployeeWiseHealthIndex'");
    target.rvEmployeeWiseHealthIndex = finder.castView(view, R.id.rvEmployeeWiseHealthIndex, "field 'rvEmployeeWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForEmplyee, "field 'actvNoRecordFoundForEmplyee'");
    target.actvNoRecordFoundForEmplyee = finder.castView(view, R.id.actvNoRecordFoundForEmplyee, "field 'actvNoRecordFoundForEmplyee'");
    view = finder.findRequiredView(source, R.id.llLocationMenuFirst, "field 'llLocationMenuFirst'");
    target.llLocationMenuFirst = finder.castView(view, R.id.llLocationMenuFirst, "field 'llLocationMenuFirst'");
    view = finder.findRequiredView(source, R.id.llLocationMenuSecond, "field 'llLocationMenuSecond'");
    target.llLocationMenuSecond = finder.castView(view, R.id.llLocationMenuSecond, "field 'llLocationMenuSecond'");
    // The description names both the field and the handler because this one lookup serves both:
    // the cast result goes into the field, and the same view object gets the click listener.
    view = finder.findRequiredView(source, R.id.llLocationwise, "field 'llLocationwise' and method 'onLocationwiseClicked'");
    target.llLocationwise = finder.castView(view, R.id.llLocationwise, "field 'llLocationwise'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step posted by the previous click, so two very quick taps normally run the handler
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The fragment's handler toggles the floating menu, then reloads the location level with
          // flag 1.
          target.onLocationwiseClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llStatewise, "field 'llStatewise' and method 'onStatewiseClicked'");
    target.llStatewise = finder.castView(view, R.id.llStatewise, "field 'llStatewise'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Same pattern as above, but the handler sets islocationSelected to false and requests
          // with flag 2.
          target.onStatewiseClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = finder.castView(view, R.id.fabMenu, "field 'fabMenu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The floating button only toggles the menu; it sends no request.
          target.onFabMenuClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.actvLocationTitle, "field 'actvLocationTitle'");
    target.actvLocationTitle = finder.castView(view, R.id.actvLocationTitle, "field 'actvLocationTitle'");
    view = finder.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = finder.castView(view, R.id.llBlure, "field 'llBlure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // animateFAB makes this overlay visible when it opens the menu and removes it when it
          // closes, so a tap on the overlay while the menu is open closes it.
          target.onBlureClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.rvSelectedIndex, "field 'rvSelectedIndex'");
    target.rvSelectedIndex = finder.castView(view, R.id.rvSelectedIndex, "field 'rvSelectedIndex'");
  }

  /**
   * Clears exactly the twenty-five fields that bind assigned, leaving the fragment with no
   * references to the views it was bound to.
   */
  @Override public void unbind(T target) {
    target.acsRoundGroup = null;
    target.llSectorWiseHealthIndex = null;
    target.rvSectorWiseHealthIndex = null;
    target.actvNoRecordFoundForSector = null;
    target.cvRound = null;
    target.cvSector = null;
    target.cvSelector = null;
    target.cvVerticalWiseHealthIndex = null;
    target.rvVerticalWiseHealthIndex = null;
    target.actvNoRecordFoundForVertical = null;
    target.cvLocationWiseHealthIndex = null;
    target.rvLocationWiseHealthIndex = null;
    target.actvNoRecordFoundForLocation = null;
    target.cvEmployeeWiseHealthIndex = null;
    target.rvEmployeeWiseHealthIndex = null;
    target.actvNoRecordFoundForEmplyee = null;
    target.llLocationMenuFirst = null;
    target.llLocationMenuSecond = null;
    target.llLocationwise = null;
    target.llStatewise = null;
    target.fabMenu = null;
    target.actvLocationTitle = null;
    target.llBlure = null;
    target.llNoDataFound = null;
    target.rvSelectedIndex = null;
  }
}
