/*
 * Binds the card and its two text views in each MIS row to ContentAdapter.ViewHolder, and clears
 * them on unbind. Each id is required, so both row layouts the adapter may inflate must contain
 * all three.
 */
package com.pelsalor.adani.Fragments.mis;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class MisFragment$ContentAdapter$ViewHolder$$ViewBinder<T extends MisFragment.ContentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
		target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
		view = finder.findRequiredView(source, R.id.actvPer, "field 'actvPer'");
		target.actvPer = finder.castView(view, R.id.actvPer, "field 'actvPer'");
		view = finder.findRequiredView(source, R.id.cvMis, "field 'cvMis'");
		target.cvMis = finder.castView(view, R.id.cvMis, "field 'cvMis'");
	}

	/**
	 * Nulls the three row references; the holder's fields are unusable after this.
	 */
	@Override public void unbind(T target) {
		target.actvName = null;
		target.actvPer = null;
		target.cvMis = null;
	}
}
