/*
 * Copies the fragment's views out of its inflated layout into the fragment's fields, and wires
 * four of them to the fragment's click handlers. bind looks up each id in the source, casts the
 * view to the field's type and assigns it. A missing view or a wrong type makes ButterKnife throw,
 * and the quoted text names the field, plus the method where there is one, in the error. The
 * fragment calls this through ButterKnife.bind in onCreateView, before any field is used. unbind
 * later clears the same fields.
 */
package com.pelsalor.adani.Fragments.functionHealth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

/**
 * Typed on the fragment or a subclass of it. The fields it writes have package access in the
 * fragment, so this binder has to live in the same package to assign them directly.
 */
public class FunctionHealthFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.functionHealth.FunctionHealthFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root that onCreateView passes to ButterKnife.bind, and the finder
   * decides how to search it. Lookups run top to bottom and an exception ends bind at once. Fields
   * bound before a missing id stay set, and all later ones stay null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It carries the found view from findRequiredView to
    // castView and, for the four clickable views, on to setOnClickListener.
    View view;
    // findRequiredView throws instead of returning null, so once bind returns every field below is
    // non-null. The fragment's methods use these fields without null checks.
    view = finder.findRequiredView(source, R.id.acsRoundGroup, "field 'acsRoundGroup'");
    target.acsRoundGroup = finder.castView(view, R.id.acsRoundGroup, "field 'acsRoundGroup'");
    view = finder.findRequiredView(source, R.id.llFunctionWiseHealthIndex, "field 'llFunctionWiseHealthIndex'");
    target.llFunctionWiseHealthIndex = finder.castView(view, R.id.llFunctionWiseHealthIndex, "field 'llFunctionWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvFunctionWiseHealthIndex, "field 'rvFunctionWiseHealthIndex'");
    target.rvFunctionWiseHealthIndex = finder.castView(view, R.id.rvFunctionWiseHealthIndex, "field 'rvFunctionWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForFunction, "field 'actvNoRecordFoundForFunction'");
    target.actvNoRecordFoundForFunction = finder.castView(view, R.id.actvNoRecordFoundForFunction, "field 'actvNoRecordFoundForFunction'");
    view = finder.findRequiredView(source, R.id.cvRound, "field 'cvRound'");
    target.cvRound = finder.castView(view, R.id.cvRound, "field 'cvRound'");
    view = finder.findRequiredView(source, R.id.cvSector, "field 'cvSector'");
    target.cvSector = finder.castView(view, R.id.cvSector, "field 'cvSector'");
    view = finder.findRequiredView(source, R.id.cvFunctionSectorWiseHealthIndex, "field 'cvFunctionSectorWiseHealthIndex'");
    target.cvFunctionSectorWiseHealthIndex = finder.castView(view, R.id.cvFunctionSectorWiseHealthIndex, "field 'cvFunctionSectorWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvFunctionSectorWiseHealthIndex, "field 'rvFunctionSectorWiseHealthIndex'");
    target.rvFunctionSectorWiseHealthIndex = finder.castView(view, R.id.rvFunctionSectorWiseHealthIndex, "field 'rvFunctionSectorWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForFunctionSector, "field 'actvNoRecordFoundForFunctionSector'");
    target.actvNoRecordFoundForFunctionSector = finder.castView(view, R.id.actvNoRecordFoundForFunctionSector, "field 'actvNoRecordFoundForFunctionSector'");
    view = finder.findRequiredView(source, R.id.cvFunctionVerticalWiseHealthIndex, "field 'cvFunctionVerticalWiseHealthIndex'");
    target.cvFunctionVerticalWiseHealthIndex = finder.castView(view, R.id.cvFunctionVerticalWiseHealthIndex, "field 'cvFunctionVerticalWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvFunctionVerticalWiseHealthIndex, "field 'rvFunctionVerticalWiseHealthIndex'");
    target.rvFunctionVerticalWiseHealthIndex = finder.castView(view, R.id.rvFunctionVerticalWiseHealthIndex, "field 'rvFunctionVerticalWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForFunctionVertical, "field 'actvNoRecordFoundForFunctionVertical'");
    target.actvNoRecordFoundForFunctionVertical = finder.castView(view, R.id.actvNoRecordFoundForFunctionVertical, "field 'actvNoRecordFoundForFunctionVertical'");
    view = finder.findRequiredView(source, R.id.cvFunctionLocationWiseHealthIndex, "field 'cvFunctionLocationWiseHealthIndex'");
    target.cvFunctionLocationWiseHealthIndex = finder.castView(view, R.id.cvFunctionLocationWiseHealthIndex, "field 'cvFunctionLocationWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvFunctionLocationWiseHealthIndex, "field 'rvFunctionLocationWiseHealthIndex'");
    target.rvFunctionLocationWiseHealthIndex = finder.castView(view, R.id.rvFunctionLocationWiseHealthIndex, "field 'rvFunctionLocationWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForFunctionLocation, "field 'actvNoRecordFoundForFunctionLocation'");
    target.actvNoRecordFoundForFunctionLocation = finder.castView(view, R.id.actvNoRecordFoundForFunctionLocation, "field 'actvNoRecordFoundForFunctionLocation'");
    view = finder.findRequiredView(source, R.id.llLocationMenuFirst, "field 'llLocationMenuFirst'");
    target.llLocationMenuFirst = finder.castView(view, R.id.llLocationMenuFirst, "field 'llLocationMenuFirst'");
    view = finder.findRequiredView(source, R.id.llLocationMenuSecond, "field 'llLocationMenuSecond'");
    target.llLocationMenuSecond = finder.castView(view, R.id.llLocationMenuSecond, "field 'llLocationMenuSecond'");
    // The message names both the field and the click method, because this view is stored and also
    // receives a listener. The listener goes on the same view object the field holds.
    view = finder.findRequiredView(source, R.id.llLocationwise, "field 'llLocationwise' and method 'onLocationwiseClicked'");
    target.llLocationwise = finder.castView(view, R.id.llLocationwise, "field 'llLocationwise'");
    // ButterKnife's debouncing listener ignores further clicks until a re-enable it posts to the
    // view has run. A fast double tap therefore reaches onLocationwiseClicked once, with the
    // tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationwiseClicked(p0);
      }
    });
    // Bound like llLocationwise. A tap reaches onStatewiseClicked, which switches the location
    // level to state-wise grouping.
    view = finder.findRequiredView(source, R.id.llStatewise, "field 'llStatewise' and method 'onStatewiseClicked'");
    target.llStatewise = finder.castView(view, R.id.llStatewise, "field 'llStatewise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatewiseClicked(p0);
      }
    });
    // Each FAB tap reaches onFabMenuClicked, which only toggles the location/state menu open or
    // shut.
    view = finder.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = finder.castView(view, R.id.fabMenu, "field 'fabMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actvLocationTitle, "field 'actvLocationTitle'");
    target.actvLocationTitle = finder.castView(view, R.id.actvLocationTitle, "field 'actvLocationTitle'");
    // llBlure forwards to onBlureClicked, which toggles the menu. animateFAB makes this overlay
    // visible only when the menu opens, so a tap on it closes the menu.
    view = finder.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = finder.castView(view, R.id.llBlure, "field 'llBlure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cvFunctionEmployeeWiseHealthIndex, "field 'cvFunctionEmployeeWiseHealthIndex'");
    target.cvFunctionEmployeeWiseHealthIndex = finder.castView(view, R.id.cvFunctionEmployeeWiseHealthIndex, "field 'cvFunctionEmployeeWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvFunctionEmployeeWiseHealthIndex, "field 'rvFunctionEmployeeWiseHealthIndex'");
    target.rvFunctionEmployeeWiseHealthIndex = finder.castView(view, R.id.rvFunctionEmployeeWiseHealthIndex, "field 'rvFunctionEmployeeWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForFunctionEmployee, "field 'actvNoRecordFoundForFunctionEmployee'");
    target.actvNoRecordFoundForFunctionEmployee = finder.castView(view, R.id.actvNoRecordFoundForFunctionEmployee, "field 'actvNoRecordFoundForFunctionEmployee'");
    // cvSelector and rvSelectedIndex show the chips of the drill-down path. The lookups do not
    // depend on each other, so the order here only decides which fields are already set if a later
    // lookup throws.
    view = finder.findRequiredView(source, R.id.cvSelector, "field 'cvSelector'");
    target.cvSelector = finder.castView(view, R.id.cvSelector, "field 'cvSelector'");
    view = finder.findRequiredView(source, R.id.rvSelectedIndex, "field 'rvSelectedIndex'");
    target.rvSelectedIndex = finder.castView(view, R.id.rvSelectedIndex, "field 'rvSelectedIndex'");
  }

  /**
   * Clears every field that bind set, so the fragment no longer references views of a destroyed
   * layout. The click listeners are not removed and stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    // The fields are cleared in the order bind assigned them. A field bind never reached is simply
    // set to null again.
    target.acsRoundGroup = null;
    target.llFunctionWiseHealthIndex = null;
    target.rvFunctionWiseHealthIndex = null;
    target.actvNoRecordFoundForFunction = null;
    target.cvRound = null;
    target.cvSector = null;
    target.cvFunctionSectorWiseHealthIndex = null;
    target.rvFunctionSectorWiseHealthIndex = null;
    target.actvNoRecordFoundForFunctionSector = null;
    target.cvFunctionVerticalWiseHealthIndex = null;
    target.rvFunctionVerticalWiseHealthIndex = null;
    target.actvNoRecordFoundForFunctionVertical = null;
    target.cvFunctionLocationWiseHealthIndex = null;
    target.rvFunctionLocationWiseHealthIndex = null;
    target.actvNoRecordFoundForFunctionLocation = null;
    target.llLocationMenuFirst = null;
    target.llLocationMenuSecond = null;
    target.llLocationwise = null;
    target.llStatewise = null;
    target.fabMenu = null;
    target.actvLocationTitle = null;
    target.llBlure = null;
    target.cvFunctionEmployeeWiseHealthIndex = null;
    target.rvFunctionEmployeeWiseHealthIndex = null;
    target.actvNoRecordFoundForFunctionEmployee = null;
    target.cvSelector = null;
    target.rvSelectedIndex = null;
  }
}
