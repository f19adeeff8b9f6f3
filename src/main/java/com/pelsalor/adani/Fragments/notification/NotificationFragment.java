/*
 * Shows the signed-in user's notifications, each with its message, a horizontal strip of attached
 * documents, a Read More link and a delete button. getNotificationLog fetches the log and replaces
 * every row of Notification_Table and Documents_Table. loadDataFromDB then reads back this user's
 * rows, converts them into notificationLogListOut and installs a fresh NotificationAdapter.
 * deleteNotification asks the server to remove one notification or all of them and, on success,
 * runs the fetch again. The host activity's Clear All action is shown or hidden across lifecycle
 * callbacks, guided by the static isClearToBeShown flag.
 */
package com.pelsalor.adani.Fragments.notification;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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

import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.response.login.Login_Response_Table_New;
import com.pelsalor.adani.response.notification.DeleteNotificationResponse;
import com.pelsalor.adani.response.notification.Documents_Table;
import com.pelsalor.adani.response.notification.Documents_Table_Table;
import com.pelsalor.adani.response.notification.GetNotificationLogResponse;
import com.pelsalor.adani.response.notification.Notification_Table;
import com.pelsalor.adani.response.notification.Notification_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on mActivity and methods from BaseFragment. mActivity supplies the host screen's title,
 * drawer, Clear All view and snackbar container; methods supplies the progress indicator and the
 * snackbar.
 */
public class NotificationFragment extends BaseFragment {

    /**
     * Replaced with a new instance on every load from the database that returns at least one row;
     * it reads its rows from notificationLogListOut.
     */
    NotificationAdapter notificationAdapter;

    /**
     * Rows read from Notification_Table for the current user and source. NotificationAdapter takes
     * its item count from this list's size.
     */
    List<Notification_Table> notificationList = new ArrayList<>();
    /**
     * Display items built from notificationList plus the attached Documents_Table rows.
     * NotificationAdapter reads titles, messages, documents and templates from it by position. It
     * is cleared and refilled only when the query returns at least one row.
     */
    List<GetNotificationLogResponse.NotificationLogListOut> notificationLogListOut = new ArrayList<>();
    /**
     * Signed-in user, read in onCreateView. Its UserId and SourceId scope the database query and
     * both server calls, so it must be set before any of them runs.
     */
    Login_Response_Table_New login;

    /**
     * Static, so one value is shared by every instance. onResume shows Clear All only while it is
     * true. Opening audio, video or Read More sets it to false; opening a document, or becoming
     * visible again through onHiddenChanged, sets it back to true.
     */
    public static boolean isClearToBeShown = true;

    /**
     * Filled by ButterKnife.bind in onCreateView. It is shown while there is data and swapped with
     * llNoDataFound otherwise.
     */
    @Bind(R.id.rvNotification)
    RecyclerView rvNotification;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    public NotificationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views must be bound before the Clear All handler and getNotificationLog touch
        // rvNotification and llNoDataFound.
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        ButterKnife.bind(this, view);
        // Sets up the host activity for this screen: drawer disabled, the notification title with
        // mode 2, and the title bar kept visible. onHiddenChanged repeats the same calls when the
        // fragment is shown again.
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_notification), 2);
        mActivity.hideTitleBar(false);

        // Must come before getNotificationLog, which reads login.getSourceId() for the request.
        login = Common_Methods.getLoginUser_New(mActivity);

        // Click For Delete All
        mActivity.actvClearAll.setVisibility(View.VISIBLE);
        // Clear All asks for confirmation first. Confirming calls deleteNotification with id 0 and
        // deleteAll 1, so the server is asked to remove every notification rather than a single
        // one.
        mActivity.actvClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mActivity)
                        .setTitle(R.string.alert_titleDelete)
                        .setMessage(R.string.alert_deleteNotificationAll)
                        .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                deleteNotification(0, 0, 1);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
            }

        });

        // Vertical list. The adapter is attached later, only after data has been read back from
        // the database.
        rvNotification.setLayoutManager(new LinearLayoutManager(mActivity));

        // Get Notification List
        getNotificationLog("", 0);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // actvClearAll belongs to the host activity, so it is hidden whenever this fragment pauses
        // to keep it off other screens.
        mActivity.actvClearAll.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag keeps Clear All hidden after returning from the audio or video player or the
        // Read More screen.
        if (isClearToBeShown) {
            mActivity.actvClearAll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again resets the flag and restores the host activity's state for this
        // screen, repeating the setup done in onCreateView.
        if (!hidden) {
            isClearToBeShown = true;
            mActivity.actvClearAll.setVisibility(View.VISIBLE);
            mActivity.drawerdisable(true);
            mActivity.setTitle(getString(R.string.header_notification), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /******* Show List from Local Database *******/
    void loadDataFromDB() {

        // Reads only rows for this user and source, newest NotificationId first; passing false to
        // orderBy sorts in descending order.
        notificationList = new Select().from(Notification_Table.class)
                .where(Notification_Table_Table.UserId.eq(login.getUserId()))
                .and(Notification_Table_Table.SourceId.eq(login.getSourceId()))
                .orderBy(Notification_Table_Table.NotificationId, false)
                .queryList();

        // When no rows match, the previous display list and adapter stay as they were.
        // getNotificationLog switches to llNoDataFound itself in that case.
        if (notificationList.size() > 0) {

            notificationLogListOut.clear();

            for (int i = 0; i < notificationList.size(); i++) {
                // Each row becomes a NotificationLogListOut so the adapter works with the same
                // shape as the server response. documentList starts empty, so a notification
                // without documents binds with an empty strip.
                GetNotificationLogResponse.NotificationLogListOut noti = new GetNotificationLogResponse().new NotificationLogListOut();
                noti.createdDateTime = notificationList.get(i).getCreatedDateTime();
                noti.documentId = notificationList.get(i).getDocumentId();
                noti.eventId = notificationList.get(i).getEventId();
                noti.message = notificationList.get(i).getMessage();
                noti.messageTitle = notificationList.get(i).getMessageTitle();
                noti.notificationId = notificationList.get(i).getNotificationId();
                noti.notificationTemplate = notificationList.get(i).getNotificationTemplet();
                noti.documentList = new ArrayList<>();

                List<GetNotificationLogResponse.NotificationLogListOut.DocumentList> tempDocList = new ArrayList<>();

                // Documents are linked to their notification only by NotificationId. Only the icon
                // URL and the document URL are copied back.
                List<Documents_Table> listDocs = new Select().from(Documents_Table.class)
                        .where(Documents_Table_Table.NotificationId.eq(notificationList.get(i).getNotificationId()))
                        .queryList();

                for (int j = 0; j < listDocs.size(); j++) {
                    GetNotificationLogResponse.NotificationLogListOut.DocumentList doc = new GetNotificationLogResponse().new NotificationLogListOut().new DocumentList();
                    doc.documentIconUrl = listDocs.get(j).getDocumentIconUrl();
                    doc.documentUrl = listDocs.get(j).getDocumentUrl();

                    noti.documentList.add(doc);
                }
                notificationLogListOut.add(noti);
            }

            // A new adapter is set on each load so the RecyclerView reads the refilled list from
            // the start.
            notificationAdapter = new NotificationAdapter();
            rvNotification.setAdapter(notificationAdapter);

        }
    }

    /******* Get Notification List *******/
    void getNotificationLog(String date, long notiId) {

        try {
            // When offline, no request is made: the progress indicator is hidden, a snackbar is
            // shown, and the current list is left untouched.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);

                // Called with an empty date and id 0, along with the value 1 and the user's source
                // id. The response arrives on the callback after this method has returned.
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getNotificationLog(date, notiId, 1, "API_PASSWORD_PLACEHOLDER", login.getSourceId(), new Callback<GetNotificationLogResponse>() {

                    @Override
                    public void success(GetNotificationLogResponse notiRes, Response response) {

                        // Only status 1 refreshes the cache. Any other status shows the no-data
                        // view and leaves the local tables as they were.
                        if (notiRes.statusCode == 1) {


                            // Both tables are emptied with no user or source filter, so every
                            // cached notification and document is removed before the new ones are
                            // written.
                            new Delete().from(Notification_Table.class).query();

                            new Delete().from(Documents_Table.class).query();


                            // An empty server list leaves both tables empty and shows
                            // llNoDataFound.
                            if (notiRes.notificationLogListOut.size() > 0) {

                                rvNotification.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                if (notiRes.notificationLogListOut.size() > 0) {

                                    for (int i = 0; i < notiRes.notificationLogListOut.size(); i++) {

                                        // Each notification is stored with the current user and
                                        // source so that loadDataFromDB can find it again.
                                        Notification_Table notiTable = new Notification_Table();
                                        notiTable.setUserId(login.getUserId());
                                        notiTable.setSourceId(login.getSourceId());
                                        notiTable.setCreatedDateTime(notiRes.notificationLogListOut.get(i).createdDateTime);
                                        notiTable.setDocumentId(notiRes.notificationLogListOut.get(i).documentId);
                                        notiTable.setEventId(notiRes.notificationLogListOut.get(i).eventId);
                                        notiTable.setMessage(notiRes.notificationLogListOut.get(i).message);
                                        notiTable.setMessageTitle(notiRes.notificationLogListOut.get(i).messageTitle);
                                        notiTable.setNotificationId(notiRes.notificationLogListOut.get(i).notificationId);
                                        notiTable.setNotificationTemplet(notiRes.notificationLogListOut.get(i).notificationTemplate);
                                        notiTable.save();

                                        for (int j = 0; j < notiRes.notificationLogListOut.get(i).documentList.size(); j++) {

                                            // Documents carry their parent's notificationId, the
                                            // only link used when they are read back.
                                            Documents_Table doc = new Documents_Table();
                                            doc.setNotificationId(notiRes.notificationLogListOut.get(i).notificationId);
                                            doc.setDocumentIconUrl(notiRes.notificationLogListOut.get(i).documentList.get(j).documentIconUrl);
                                            doc.setDocumentUrl(notiRes.notificationLogListOut.get(i).documentList.get(j).documentUrl);
                                            doc.save();
                                        }
                                    }

                                }

                                // The list is shown from the database rather than from notiRes, so
                                // what appears is what was just saved, filtered and sorted.
                                loadDataFromDB();

                            } else {

                                rvNotification.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);

                            }
                        } else {
                            rvNotification.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);

                        }

                        // Reached on every success path, so the progress indicator opened before
                        // the call is closed once the response is handled.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A network or parsing failure hides progress and shows the no-data view.
                        // The local tables keep their previous rows.
                        methods.isProgressHide();
                        rvNotification.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                methods.isProgressHide();
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while preparing or sending the request is logged, and the screen falls
            // back to the no-data view.
            e.printStackTrace();
            methods.isProgressHide();
            rvNotification.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /******* Delete Notification *******/
    void deleteNotification(int pos, long notificationId, int deleteAll) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);

                // deleteAll 1 with id 0 clears everything; deleteAll 0 with a notification id
                // removes one notification. The id is sent as a string.
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().deleteNotification(login.getSourceId(), deleteAll, String.valueOf(notificationId), "API_PASSWORD_PLACEHOLDER", new Callback<DeleteNotificationResponse>() {

                    @Override
                    public void success(DeleteNotificationResponse notiRes, Response response) {

                        methods.isProgressHide();
                        // The server's message is shown before the status is checked, so the user
                        // sees the reply for any status. It reads the first element of
                        // deleteNotificationLogOut.
                        methods.ShowSnackbar(mActivity.rl_main, notiRes.deleteNotificationLogOut.get(0).message);

                        if (notiRes.statusCode == 1) {

                            // After a successful delete the whole list is fetched again. That
                            // rewrites the local tables and rebuilds the adapter rather than
                            // removing one row in place.
                            getNotificationLog("", 0);

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failure only closes the progress indicator, and the list stays as it
                        // was.
                        methods.isProgressHide();
                    }
                });

            } else {
                methods.isProgressHide();
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /*************** Document List Adapter ****************/
    class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {

        /**
         * Holds the list passed to the constructor, which is the same list object stored in the
         * parent notification item.
         */
        List<GetNotificationLogResponse.NotificationLogListOut.DocumentList> documentList = new ArrayList<>();

        public DocumentAdapter(List<GetNotificationLogResponse.NotificationLogListOut.DocumentList> documentListIn) {
            this.documentList = documentListIn;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_document_notification, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {


            // Takes the text after the last slash as the file name and the text after the last dot
            // as the extension; for docs/report.pdf that gives report.pdf and pdf. If there is no
            // dot, lastIndexOf returns -1 and the whole URL becomes the extension, so the row
            // falls through to the icon branch.
            final String fileName = documentList.get(position).documentUrl.substring(documentList.get(position).documentUrl.lastIndexOf("/") + 1);
            final String extension = documentList.get(position).documentUrl.substring(documentList.get(position).documentUrl.lastIndexOf(".") + 1);

            holder.actvTitle.setText(fileName);

            // Extensions are matched case-sensitively, so a name ending in MP4 loads the server
            // icon instead of the video drawable.
            if (extension.equals("mp3") || extension.equals("aav") || extension.equals("aac") || extension.equals("wav")) {
                holder.acivDocThumb.setImageResource(R.drawable.ic_audio);
            } else if (extension.equals("mp4") || extension.equals("mov")) {
                holder.acivDocThumb.setImageResource(R.drawable.ic_video_noti);
            } else {
                // Any other type shows its icon from documentIconUrl through loadImage.
                loadImage(documentList.get(position).documentIconUrl, holder.acivDocThumb);
            }

            holder.cvMain.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    // The click recomputes the name and extension from the position captured when
                    // the row was bound.
                    String fileName = documentList.get(position).documentUrl.substring(documentList.get(position).documentUrl.lastIndexOf("/") + 1);
                    String extension = documentList.get(position).documentUrl.substring(documentList.get(position).documentUrl.lastIndexOf(".") + 1);

                    // Audio and video are streamed in AudioVideoActivity, and the IsAudio extra
                    // tells it which kind. The flag is cleared first so that Clear All stays
                    // hidden on return.
                    if (extension.equals("mp3") || extension.equals("aav") || extension.equals("aac") || extension.equals("wav")) {
                        isClearToBeShown = false;
                        mActivity.startActivity(new Intent(mActivity, AudioVideoActivity.class).putExtra("StreamingUrl", documentList.get(position).documentUrl).putExtra("IsAudio", true));
                    } else if (extension.equals("mp4") || extension.equals("mov")) {
                        isClearToBeShown = false;
                        mActivity.startActivity(new Intent(mActivity, AudioVideoActivity.class).putExtra("StreamingUrl", documentList.get(position).documentUrl).putExtra("IsAudio", false));
                    } else {
                        isClearToBeShown = true;
                        // Other files go to downloadOrOpenDocument with the user id, the label
                        // Documents, the file name and the URL.
                        downloadOrOpenDocument(login.getUserId(), "Documents", fileName, documentList.get(position).documentUrl);
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            return documentList.size();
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

            /**
             * Binds the row's views from row_document_notification when the holder is created, so
             * onBindViewHolder can use them directly.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }


    /*************** Notification List Adapter ****************/
    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_notification, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.actvTitle.setText(notificationLogListOut.get(position).messageTitle);
            holder.actvMessage.setText(notificationLogListOut.get(position).message);

            // Each bind installs a horizontal layout manager and a new DocumentAdapter over this
            // notification's documents. Rows without documents hide the strip.
            if (notificationLogListOut.get(position).documentList.size() > 0) {
                holder.rvDocuments.setVisibility(View.VISIBLE);
                holder.rvDocuments.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                holder.rvDocuments.setAdapter(new DocumentAdapter(notificationLogListOut.get(position).documentList));
            } else {
                holder.rvDocuments.setVisibility(View.GONE);
            }

            // Read More appears only when the notification carries a non-empty template.
            if (notificationLogListOut.get(position).notificationTemplate.length() > 0) {
                holder.actvReadMore.setVisibility(View.VISIBLE);
            } else {
                holder.actvReadMore.setVisibility(View.GONE);
            }

            holder.actvReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the flag keeps Clear All hidden while Read More is open. The
                    // template string is passed to ReadMoreFragment, which is pushed with mode 3
                    // on top of this fragment.
                    isClearToBeShown = false;
                    ReadMoreFragment fragment = new ReadMoreFragment();
                    fragment.setArguments(notificationLogListOut.get(position).notificationTemplate);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            holder.acibDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Deleting a single notification also asks for confirmation. Confirming sends
                    // deleteAll 0 with this row's notificationId.
                    new AlertDialog.Builder(mActivity)
                            .setTitle(R.string.alert_titleDelete)
                            .setMessage(R.string.alert_deleteNotification)
                            .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    deleteNotification(position, notificationLogListOut.get(position).notificationId, 0);
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            }).show();
                }

            });

        }

        @Override
        public int getItemCount() {
            // The count comes from notificationList while rows are read from
            // notificationLogListOut. loadDataFromDB fills both with the same number of items
            // before it creates the adapter.
            return notificationList.size();
        }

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

            /**
             * Binds the row_notification views when the holder is created, so onBindViewHolder can
             * set text, visibility and listeners without looking them up.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
