package com.pelsalor.adani.Fragments.notification;

import android.os.Bundle;
import android.util.Base64;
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
 * setArguments(String) before the fragment is added; onCreateView loads it from the arguments.
 */
public class ReadMoreFragment extends BaseFragment {

    @Bind(R.id.wvReadMore)
    WebView wvReadMore;

    String readText;

    /**
     * Keeps the text in the fragment's arguments Bundle too, so a fragment recreated after a
     * rotation or process death still has it.
     */
    public void setArguments(String readText) {
        this.readText = readText;
        Bundle arguments = new Bundle();
        arguments.putString("readText", readText);
        setArguments(arguments);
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

        // Loads the HTML as base64, with no base URL, so a '#' or '%' in it is not read as URL
        // syntax.
        readText = getArguments().getString("readText");
        wvReadMore.loadData(Base64.encodeToString(readText.getBytes(), Base64.NO_PADDING), "text/html", "base64");
        return v;
    }
}
