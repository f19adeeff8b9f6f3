package com.pelsalor.adani.Fragments.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelsalor.adani.R;
import com.pelsalor.adani.base.BaseFragment;

/**
 * Shows a notification template as HTML in a WebView. readText must be set through
 * setArguments(String) before onCreateView runs, since that is where it is loaded.
 */
public class ReadMoreFragment extends BaseFragment {

    @Bind(R.id.wvReadMore)
    WebView wvReadMore;

    String readText;

    /**
     * Keeps the text only in a field, not in the fragment's arguments Bundle.
     */
    public void setArguments(String readText) {
        this.readText = readText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_read_more, container, false);
        ButterKnife.bind(this, v);

        // Hides the shared clear-all action while this page is shown.
        mActivity.actvClearAll.setVisibility(View.GONE);

        wvReadMore.getSettings().setJavaScriptEnabled(true);
        wvReadMore.setHorizontalScrollBarEnabled(true);

        wvReadMore.getSettings().setSupportZoom(true);
        wvReadMore.getSettings().setBuiltInZoomControls(true);
        wvReadMore.getSettings().setDisplayZoomControls(true);

        // Loads the HTML string directly, with no base URL.
        wvReadMore.loadData(readText, "text/html", "UTF-8");
        return v;
    }
}
