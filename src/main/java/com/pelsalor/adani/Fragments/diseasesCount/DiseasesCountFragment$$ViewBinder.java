/*
 * Connects DiseasesCountFragment to the views of its inflated layout through Butter Knife's
 * ViewBinder contract. bind looks up each id in the source, casts the view to the field's declared
 * type and stores it on the target. It then attaches debouncing click listeners that forward to
 * the fragment's four click handlers. unbind nulls the same fields so the fragment stops referring
 * to its views. The fragment's onCreateView reaches bind through ButterKnife.bind(this, view), so
 * the fields are filled before that method touches any view.
 */
package com.pelsalor.adani.Fragments.diseasesCount;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

/**
 * T is bounded by DiseasesCountFragment so the binder can write that class's package-private
 * fields directly, which is why it lives in the same package.
 */
public class DiseasesCountFragment$$ViewBinder<T extends DiseasesCountFragment> implements ViewBinder<T> {
  /**
   * The lookups run in a fixed order and stop at the first failure: findRequiredView throws when
   * the id is absent from source, and castView throws when the view is not of the field's type.
   * Each message names the field, so a layout mismatch can be traced; fields before the failing
   * one stay set and later ones stay null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The trailing string is used only in error messages, never for the lookup itself.
    view = finder.findRequiredView(source, R.id.acsRoundGroup, "field 'acsRoundGroup'");
    // castView's return type is inferred from the assigned field, so changing a field's type in
    // the fragment needs no edit here, only a matching widget in the layout.
    target.acsRoundGroup = finder.castView(view, R.id.acsRoundGroup, "field 'acsRoundGroup'");
    view = finder.findRequiredView(source, R.id.cvAllDiagnoses, "field 'cvAllDiagnoses'");
    target.cvAllDiagnoses = finder.castView(view, R.id.cvAllDiagnoses, "field 'cvAllDiagnoses'");
    view = finder.findRequiredView(source, R.id.llAllDiagnoses, "field 'llAllDiagnoses'");
    target.llAllDiagnoses = finder.castView(view, R.id.llAllDiagnoses, "field 'llAllDiagnoses'");
    view = finder.findRequiredView(source, R.id.rvAllDiagnoses, "field 'rvAllDiagnoses'");
    target.rvAllDiagnoses = finder.castView(view, R.id.rvAllDiagnoses, "field 'rvAllDiagnoses'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForAllDiagnoses, "field 'actvNoRecordFoundForAllDiagnoses'");
    target.actvNoRecordFoundForAllDiagnoses = finder.castView(view, R.id.actvNoRecordFoundForAllDiagnoses, "field 'actvNoRecordFoundForAllDiagnoses'");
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
    view = finder.findRequiredView(source, R.id.llLocationMenuFirst, "field 'llLocationMenuFirst'");
    target.llLocationMenuFirst = finder.castView(view, R.id.llLocationMenuFirst, "field 'llLocationMenuFirst'");
    view = finder.findRequiredView(source, R.id.llLocationMenuSecond, "field 'llLocationMenuSecond'");
    target.llLocationMenuSecond = finder.castView(view, R.id.llLocationMenuSecond, "field 'llLocationMenuSecond'");
    // This description names both the field and the click method because one lookup serves the
    // field assignment and the listener below.
    view = finder.findRequiredView(source, R.id.llLocationwise, "field 'llLocationwise' and method 'onLocationwiseClicked'");
    target.llLocationwise = finder.castView(view, R.id.llLocationwise, "field 'llLocationwise'");
    // The listener goes on the raw view from findRequiredView, which is the same object now held
    // in target.llLocationwise. Butter Knife's DebouncingOnClickListener lets one click through
    // and ignores further ones until its reset is posted back to the main thread, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; the fragment's handlers receive it but act only on fragment
        // state.
        target.onLocationwiseClicked(p0);
      }
    });
    // setOnClickListener also marks a view clickable, so this option and llLocationwise respond
    // from binding onward until the fragment first changes their clickability.
    view = finder.findRequiredView(source, R.id.llStatewise, "field 'llStatewise' and method 'onStatewiseClicked'");
    target.llStatewise = finder.castView(view, R.id.llStatewise, "field 'llStatewise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatewiseClicked(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.cvEmployeeWiseHealthIndex, "field 'cvEmployeeWiseHealthIndex'");
    target.cvEmployeeWiseHealthIndex = finder.castView(view, R.id.cvEmployeeWiseHealthIndex, "field 'cvEmployeeWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.rvEmployeeWiseHealthIndex, "field 'rvEmployeeWiseHealthIndex'");
    target.rvEmployeeWiseHealthIndex = finder.castView(view, R.id.rvEmployeeWiseHealthIndex, "field 'rvEmployeeWiseHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvNoRecordFoundForEmplyee, "field 'actvNoRecordFoundForEmplyee'");
    target.actvNoRecordFoundForEmplyee = finder.castView(view, R.id.actvNoRecordFoundForEmplyee, "field 'actvNoRecordFoundForEmplyee'");
    // Because llBlure gets a listener, it becomes clickable and consumes taps while shown, routing
    // them to onBlureClicked.
    view = finder.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = finder.castView(view, R.id.llBlure, "field 'llBlure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
    // cvSelector and rvSelectedIndex hold the fragment's row of selected-path chips; they get no
    // listeners here because their children are wired by the fragment's own adapter.
    view = finder.findRequiredView(source, R.id.cvSelector, "field 'cvSelector'");
    target.cvSelector = finder.castView(view, R.id.cvSelector, "field 'cvSelector'");
    view = finder.findRequiredView(source, R.id.rvSelectedIndex, "field 'rvSelectedIndex'");
    target.rvSelectedIndex = finder.castView(view, R.id.rvSelectedIndex, "field 'rvSelectedIndex'");
  }

  /**
   * Clears each field that bind set, in the same order, so after this call the fragment holds no
   * references to its views; the click listeners set in bind are left on the views themselves.
   */
  @Override public void unbind(T target) {
    target.acsRoundGroup = null;
    target.cvAllDiagnoses = null;
    target.llAllDiagnoses = null;
    target.rvAllDiagnoses = null;
    target.actvNoRecordFoundForAllDiagnoses = null;
    target.llSectorWiseHealthIndex = null;
    target.rvSectorWiseHealthIndex = null;
    target.actvNoRecordFoundForSector = null;
    target.cvRound = null;
    target.cvSector = null;
    target.cvVerticalWiseHealthIndex = null;
    target.rvVerticalWiseHealthIndex = null;
    target.actvNoRecordFoundForVertical = null;
    target.cvLocationWiseHealthIndex = null;
    target.rvLocationWiseHealthIndex = null;
    target.actvNoRecordFoundForLocation = null;
    target.llLocationMenuFirst = null;
    target.llLocationMenuSecond = null;
    target.llLocationwise = null;
    target.llStatewise = null;
    target.fabMenu = null;
    target.actvLocationTitle = null;
    target.cvEmployeeWiseHealthIndex = null;
    target.rvEmployeeWiseHealthIndex = null;
    target.actvNoRecordFoundForEmplyee = null;
    target.llBlure = null;
    target.cvSelector = null;
    target.rvSelectedIndex = null;
  }
}
