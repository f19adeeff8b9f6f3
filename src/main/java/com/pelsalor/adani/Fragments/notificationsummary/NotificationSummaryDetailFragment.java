/*
 * Fetches the notifications of one group for a date range and shows them as a vertical list, each
 * row carrying a horizontal strip of attached documents. The request uses the fields onCreate
 * reads from the arguments, and login, which onCreateView loads before sending it. The Retrofit
 * callback fills rvNotificationSummaryD with a NotificationSummaryAdapter, which builds one
 * DocumentAdapter per row. Taps open ReadMoreFragment, start AudioVideoActivity or call
 * downloadOrOpenDocument, and each such tap sets the static isClearToBeShown flag that
 * onHiddenChanged resets.
 */
package com.pelsalor.adani.Fragments.notificationsummary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelsalor.adani.Fragments.notification.AudioVideoActivity;
import com.pelsalor.adani.Fragments.notification.ReadMoreFragment;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.response.login.Login_Response_Table_New;
import com.pelsalor.adani.response.notificationsummary.NotificationSummaryResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the notifications of one group between startDate and endDate. setArguments must be called
 * before the fragment is added; it keeps the values in the arguments Bundle, which the system keeps
 * when it recreates the fragment, and onCreate reads them back for the request.
 */
public class NotificationSummaryDetailFragment extends BaseFragment {

    /**
     * Filled only from the arguments in onCreate and passed unchanged as the first two request
     * parameters; the code never parses or checks their format.
     */
    String startDate, endDate;
    /**
     * Sent as the group filter of the request; getInt yields 0 when the arguments lack this key.
     */
    int notificationGroupId;

    @Bind(R.id.rvNotificationSummaryD)
    RecyclerView rvNotificationSummaryD;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Current user, read in onCreateView; only its user id is used, when a document that is
     * neither audio nor video is tapped.
     */
    Login_Response_Table_New login;

    /**
     * Builds a fresh Bundle on each call, so a second call replaces all three values set by the
     * first.
     */
    public void setArguments(String startDate, String endDate, int notificationGroupId) {
        Bundle args = new Bundle();
        args.putString("startDate", startDate);
        args.putString("endDate", endDate);
        args.putInt("notificationGroupId", notificationGroupId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null if no arguments were ever set, so these reads throw a
        // NullPointerException in that case.
        startDate = getArguments().getString("startDate");
        endDate = getArguments().getString("endDate");
        notificationGroupId = getArguments().getInt("notificationGroupId");
    }

    /**
     * Static, so one value is shared by every instance and outlives any single fragment. It is set
     * false before opening ReadMoreFragment or AudioVideoActivity, and true on a document download
     * or when this fragment is shown again.
     */
    public static boolean isClearToBeShown = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notification_summary_detail, container, false);
        ButterKnife.bind(this, v);

        // Loaded before the request, so login is set by the time any document row can be tapped.
        login = Common_Methods.getLoginUser_New(mActivity);

        // Runs on each view creation, so a fragment whose view is rebuilt fetches the list again.
        getNotificationSummary();
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isClearToBeShown = true;
            mActivity.actvClearAll.setVisibility(View.GONE);
        }
    }

    /**
     * With no connection it shows a snackbar and the empty view and sends no request. Otherwise it
     * shows the progress indicator and sends the request, and each callback hides the progress
     * when it runs later. The try/catch covers only the synchronous part, not code inside the
     * callbacks.
     */
    void getNotificationSummary() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getNotificationSummary(startDate, endDate, 1L, notificationGroupId, "YOUR_API_TOKEN", new Callback<NotificationSummaryResponse>() {
                    @Override
                    public void success(NotificationSummaryResponse summaryRes, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 changes the views; for any other code the progress is
                        // hidden and the screen is left as it was.
                        if (summaryRes.statusCode == 1) {
                            // For example, with 3 items the empty view is hidden and a new adapter
                            // showing those 3 rows is set; with 0 items the list is hidden and
                            // llNoDataFound shown.
                            if (summaryRes.notificationSummaryListOut.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvNotificationSummaryD.setVisibility(View.VISIBLE);

                                // A new layout manager and adapter are set on each successful
                                // response, replacing any from an earlier call.
                                rvNotificationSummaryD.setLayoutManager(new LinearLayoutManager(mActivity));
                                NotificationSummaryAdapter adapter = new NotificationSummaryAdapter(summaryRes.notificationSummaryListOut);
                                rvNotificationSummaryD.setAdapter(adapter);
                            } else {
                                rvNotificationSummaryD.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // Any network or conversion error shows the empty view; the error itself
                        // is not shown to the user.
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each NotificationSummaryListOut to a row_notification view, keeping the response's
     * list reference as given rather than a copy.
     */
    class NotificationSummaryAdapter extends RecyclerView.Adapter<NotificationSummaryAdapter.ViewHolder> {
        List<NotificationSummaryResponse.NotificationSummaryListOut> list;

        public NotificationSummaryAdapter(List<NotificationSummaryResponse.NotificationSummaryListOut> list) {
            this.list = list;
        }

        /**
         * Fields are filled by the generated ViewBinder through ButterKnife.bind, which fails if
         * row_notification lacks any of the five ids.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @Bind(R.id.actvMessage)
            AppCompatTextView actvMessage;
            @Bind(R.id.rvDocuments)
            RecyclerView rvDocuments;
            @Bind(R.id.acibDelete)
            AppCompatImageButton acibDelete;
            @Bind(R.id.actvReadMore)
            AppCompatTextView actvReadMore;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_notification, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.actvTitle.setText(list.get(position).messageTitle);
            holder.actvMessage.setText(list.get(position).message);

            // Delete is hidden on every row in this list, although the row layout has the button.
            holder.acibDelete.setVisibility(View.GONE);

            // Each bind creates a new horizontal layout manager and DocumentAdapter, so a recycled
            // row shows only the current row's documents; a row with none hides the strip.
            if (list.get(position).documentList.size() > 0) {
                holder.rvDocuments.setVisibility(View.VISIBLE);
                holder.rvDocuments.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                holder.rvDocuments.setAdapter(new DocumentAdapter(list.get(position).documentList));
            } else {
                holder.rvDocuments.setVisibility(View.GONE);
            }

            // Read more appears only when the template has at least one character; the listener is
            // set either way, but a GONE view receives no taps.
            if (list.get(position).notificationTemplate.length() > 0) {
                holder.actvReadMore.setVisibility(View.VISIBLE);
            } else {
                holder.actvReadMore.setVisibility(View.GONE);
            }
            holder.actvReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cleared before the push, so the flag reads false while ReadMoreFragment is
                    // on screen; onHiddenChanged sets it back when this fragment is shown again.
                    isClearToBeShown = false;
                    ReadMoreFragment readMoreFragment = new ReadMoreFragment();
                    readMoreFragment.setArguments(list.get(position).notificationTemplate);
                    mActivity.pushFragmentDontIgnoreCurrent(readMoreFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Shows one card per attached document; a document's type is taken only from the text after
     * the last '.' in its URL.
     */
    class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {
        List<NotificationSummaryResponse.NotificationSummaryListOut.DocumentList> documentList = new ArrayList<>();

        public DocumentAdapter(List<NotificationSummaryResponse.NotificationSummaryListOut.DocumentList> documentList) {
            this.documentList = documentList;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.acivDocThumb)
            AppCompatImageView acivDocThumb;
            @Bind(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @Bind(R.id.acibDownload)
            AppCompatImageButton acibDownload;
            @Bind(R.id.cvMain)
            CardView cvMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_document_notification, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // For example, for a URL ending in files/report.pdf, fileName is report.pdf and
            // extension is pdf. With no '/' or '.', lastIndexOf returns -1, so substring(0) yields
            // the whole URL.
            String fileName = documentList.get(position).documentUrl.substring(documentList.get(position).documentUrl.lastIndexOf("/") + 1);
            final String extension = documentList.get(position).documentUrl.substring(documentList.get(position).documentUrl.lastIndexOf(".") + 1);

            holder.actvTitle.setText(fileName);

            // Matching is exact and case-sensitive, so an upper-case MP3 falls through to the
            // thumbnail branch.
            if (extension.equals("mp3") || extension.equals("aav") || extension.equals("aac") || extension.equals("wav")) {
                holder.acivDocThumb.setImageResource(R.drawable.ic_audio);
            } else if (extension.equals("mp4") || extension.equals("mov")) {
                holder.acivDocThumb.setImageResource(R.drawable.ic_video_noti);
            } else {
                // Any other extension, such as pdf, shows the image at documentIconUrl through
                // loadImage.
                loadImage(documentList.get(position).documentIconUrl, holder.acivDocThumb);
            }

            holder.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Recomputed from the URL at tap time, giving the same value as the title set
                    // during binding.
                    String fileName = documentList.get(position).documentUrl.substring(documentList.get(position).documentUrl.lastIndexOf("/") + 1);

                    // Audio and video stream from the document URL in AudioVideoActivity, with
                    // IsAudio selecting the mode. Any other file goes to downloadOrOpenDocument
                    // with the user id, the label Documents, the file name and the URL.
                    if (extension.equals("mp3") || extension.equals("aav") || extension.equals("aac") || extension.equals("wav")) {
                        isClearToBeShown = false;
                        mActivity.startActivity(new Intent(mActivity, AudioVideoActivity.class)
                                .putExtra("StreamingUrl", documentList.get(position).documentUrl)
                                .putExtra("IsAudio", true));
                    } else if (extension.equals("mp4") || extension.equals("mov")) {
                        isClearToBeShown = false;
                        mActivity.startActivity(new Intent(mActivity, AudioVideoActivity.class)
                                .putExtra("StreamingUrl", documentList.get(position).documentUrl)
                                .putExtra("IsAudio", false));
                    } else {
                        // This branch sets the flag true, where the two media branches set it
                        // false.
                        isClearToBeShown = true;
                        downloadOrOpenDocument(login.getUserId(), "Documents", fileName, documentList.get(position).documentUrl);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return documentList.size();
        }
    }
}
