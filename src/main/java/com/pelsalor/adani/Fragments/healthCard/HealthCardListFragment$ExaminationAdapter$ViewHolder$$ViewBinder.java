/*
 * Binds the card and the exam name text from one row view into a ViewHolder. The ViewHolder
 * constructor triggers this binding once for each holder the adapter creates, and unbind clears
 * both fields.
 */
package com.pelsalor.adani.Fragments.healthCard;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class HealthCardListFragment$ExaminationAdapter$ViewHolder$$ViewBinder<T extends HealthCardListFragment.ExaminationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cvExam, "field 'cvExam'");
    target.cvExam = finder.castView(view, R.id.cvExam, "field 'cvExam'");
    view = finder.findRequiredView(source, R.id.actvExamName, "field 'actvExamName'");
    target.actvExamName = finder.castView(view, R.id.actvExamName, "field 'actvExamName'");
  }

  @Override
  public void unbind(T target) {
    target.cvExam = null;
    target.actvExamName = null;
  }
}
