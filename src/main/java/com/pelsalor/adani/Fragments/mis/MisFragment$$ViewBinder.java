/*
 * Connects MisFragment's thirteen annotated view fields to the views of its inflated layout, and
 * releases them again. bind looks up each id in the source view, casts the result to the field's
 * declared type and assigns it directly. unbind sets every one of those fields back to null.
 * Because the assignments are direct, the target fields must stay non-private and in this package.
 * bind must also have run before the fragment touches any of them.
 */
package com.pelsalor.adani.Fragments.mis;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class MisFragment$$ViewBinder<T extends MisFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup is a required one. If the layout lacks any of these ids, ButterKnife throws and
	 * none of the later fields get assigned, so the fragment never runs with some sections
	 * silently left null.
	 */
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted description only feeds ButterKnife's error message, naming the field whose
		// view was missing or of the wrong type.
		view = finder.findRequiredView(source, R.id.acsRoundGroup, "field 'acsRoundGroup'");
		// castView converts the found View to the field's declared type. A view of a different
		// class under this id makes it throw instead of assigning.
		target.acsRoundGroup = finder.castView(view, R.id.acsRoundGroup, "field 'acsRoundGroup'");
		view = finder.findRequiredView(source, R.id.llSectorWiseHealthIndex, "field 'llSectorWiseHealthIndex'");
		target.llSectorWiseHealthIndex = finder.castView(view, R.id.llSectorWiseHealthIndex, "field 'llSectorWiseHealthIndex'");
		view = finder.findRequiredView(source, R.id.rvSectorWiseHealthIndex, "field 'rvSectorWiseHealthIndex'");
		target.rvSectorWiseHealthIndex = finder.castView(view, R.id.rvSectorWiseHealthIndex, "field 'rvSectorWiseHealthIndex'");
		// Each no-record text view is bound next to its section's container and grid, because the
		// request callbacks always toggle the two as a pair.
		view = finder.findRequiredView(source, R.id.actvNoRecordFoundForSector, "field 'actvNoRecordFoundForSector'");
		target.actvNoRecordFoundForSector = finder.castView(view, R.id.actvNoRecordFoundForSector, "field 'actvNoRecordFoundForSector'");
		view = finder.findRequiredView(source, R.id.llAgeWiseHealthIndex, "field 'llAgeWiseHealthIndex'");
		target.llAgeWiseHealthIndex = finder.castView(view, R.id.llAgeWiseHealthIndex, "field 'llAgeWiseHealthIndex'");
		view = finder.findRequiredView(source, R.id.rvAgeWiseHealthIndex, "field 'rvAgeWiseHealthIndex'");
		target.rvAgeWiseHealthIndex = finder.castView(view, R.id.rvAgeWiseHealthIndex, "field 'rvAgeWiseHealthIndex'");
		view = finder.findRequiredView(source, R.id.actvNoRecordFoundForAge, "field 'actvNoRecordFoundForAge'");
		target.actvNoRecordFoundForAge = finder.castView(view, R.id.actvNoRecordFoundForAge, "field 'actvNoRecordFoundForAge'");
		view = finder.findRequiredView(source, R.id.llGradeWiseHealthIndex, "field 'llGradeWiseHealthIndex'");
		target.llGradeWiseHealthIndex = finder.castView(view, R.id.llGradeWiseHealthIndex, "field 'llGradeWiseHealthIndex'");
		view = finder.findRequiredView(source, R.id.rvGradeWiseHealthIndex, "field 'rvGradeWiseHealthIndex'");
		target.rvGradeWiseHealthIndex = finder.castView(view, R.id.rvGradeWiseHealthIndex, "field 'rvGradeWiseHealthIndex'");
		view = finder.findRequiredView(source, R.id.actvNoRecordFoundForGrade, "field 'actvNoRecordFoundForGrade'");
		target.actvNoRecordFoundForGrade = finder.castView(view, R.id.actvNoRecordFoundForGrade, "field 'actvNoRecordFoundForGrade'");
		view = finder.findRequiredView(source, R.id.llFunctionWiseHealthIndex, "field 'llFunctionWiseHealthIndex'");
		target.llFunctionWiseHealthIndex = finder.castView(view, R.id.llFunctionWiseHealthIndex, "field 'llFunctionWiseHealthIndex'");
		view = finder.findRequiredView(source, R.id.rvFunctionWiseHealthIndex, "field 'rvFunctionWiseHealthIndex'");
		target.rvFunctionWiseHealthIndex = finder.castView(view, R.id.rvFunctionWiseHealthIndex, "field 'rvFunctionWiseHealthIndex'");
		view = finder.findRequiredView(source, R.id.actvNoRecordFoundForFunction, "field 'actvNoRecordFoundForFunction'");
		target.actvNoRecordFoundForFunction = finder.castView(view, R.id.actvNoRecordFoundForFunction, "field 'actvNoRecordFoundForFunction'");
	}

	/**
	 * Clears every bound reference, so the fragment no longer holds views once they are discarded.
	 * Any code that reads these fields after unbind sees null.
	 */
	@Override public void unbind(T target) {
		target.acsRoundGroup = null;
		target.llSectorWiseHealthIndex = null;
		target.rvSectorWiseHealthIndex = null;
		target.actvNoRecordFoundForSector = null;
		target.llAgeWiseHealthIndex = null;
		target.rvAgeWiseHealthIndex = null;
		target.actvNoRecordFoundForAge = null;
		target.llGradeWiseHealthIndex = null;
		target.rvGradeWiseHealthIndex = null;
		target.actvNoRecordFoundForGrade = null;
		target.llFunctionWiseHealthIndex = null;
		target.rvFunctionWiseHealthIndex = null;
		target.actvNoRecordFoundForFunction = null;
	}
}
