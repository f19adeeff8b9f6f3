/*
 * Shows one examination's health card as a two-page swiper. The caller stores the values with the
 * seven-argument setArguments, and onCreate copies them into fields. onCreateView sets up the
 * activity's title bar, shows the hand swipe hint only while the first-time flag is set, and then
 * either fetches the examination details or, when offline, builds the pager at once. A successful
 * fetch replaces this user's stored detail rows for the examination on a background thread.
 * Success and failure both end in setupViewPager, which gives both page fragments the same
 * argument set.
 */
package com.pelsalor.adani.Fragments.healthCard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.response.healthCard.ExaminationDetailResponse;
import com.pelsalor.adani.response.healthCard.Examination_Detail_Table;
import com.pelsalor.adani.response.healthCard.Examination_Detail_Table_Table;
import com.pelsalor.adani.response.login.Login_Response_Table_New;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HealthCardDetailFragment extends BaseFragment {

    @Bind(R.id.vpCard)
    ViewPager vpCard;
    @Bind(R.id.apivHandSwipe)
    AppCompatImageView acivHandSwipe;

    /**
     * Both page fragments are created anew on every setupViewPager call, so these fields hold only
     * the latest pair.
     */
    HealthCardParameterDetailFragment parameterDetailFragment;
    HealthCardNormalDetailFragment normalDetailFragment;

    /**
     * The id is held as a long, but it is cast to int wherever it is written to or matched against
     * the detail table.
     */
    long examinationId = 0;
    String headerTitle = "", storeLocationId = "", setupId = "", employeeCode = "", employeeName = "", from = "";
    /**
     * This runs when the fragment object is constructed, using mActivity as it is at that moment.
     * loadExaminationList reads its source and organisation ids.
     */
    final Login_Response_Table_New login=Common_Methods.getLoginUser_New(mActivity);

    /**
     * Call this before the fragment is shown. The values go in the arguments Bundle, which the
     * system keeps when it recreates the fragment, and onCreate reads them back into the fields.
     * The same values are passed unchanged to both page fragments.
     */
    public void setArguments(long examinationId, String setupName, String storeLocationId, String setupId, String code, String employeeName, String from) {
        Bundle args = new Bundle();
        args.putLong("examinationId", examinationId);
        args.putString("headerTitle", setupName);
        args.putString("storeLocationId", storeLocationId);
        args.putString("setupId", setupId);
        args.putString("employeeCode", code);
        args.putString("employeeName", employeeName);
        args.putString("from", from);
        // This hands the Bundle to the framework's Fragment.setArguments(Bundle). That overload
        // differs from this method only by its parameter list.
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the seven-argument setArguments must have run first. Otherwise
        // getArguments() returns null and these reads throw a NullPointerException.
        examinationId = getArguments().getLong("examinationId");
        headerTitle = getArguments().getString("headerTitle");
        storeLocationId = getArguments().getString("storeLocationId");
        setupId = getArguments().getString("setupId");
        employeeCode = getArguments().getString("employeeCode");
        employeeName = getArguments().getString("employeeName");
        from = getArguments().getString("from");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_card_detail, container, false);
        ButterKnife.bind(this, view);

        // A missing key defaults to true and counts as a first time. The flag is written false
        // right away with a synchronous commit, so later detail screens hide the hint until
        // something sets the key back to true.
        if (mActivity.getSharedPreferences("AdaniPref", Context.MODE_PRIVATE).getBoolean("IsFirstTimeLogin", true)) {
            acivHandSwipe.setVisibility(View.VISIBLE);
            SharedPreferences.Editor pref = mActivity.getSharedPreferences("AdaniPref", Context.MODE_PRIVATE).edit();
            pref.putBoolean("IsFirstTimeLogin", false);
            pref.commit();
        } else {
            acivHandSwipe.setVisibility(View.GONE);
        }


        mActivity.drawerdisable(true);
        mActivity.setTitle(headerTitle, 2);
        mActivity.hideTitleBar(false);
        // Online, the pager is built only after the request finishes, in either of its callbacks.
        // Offline, no request is made and the pager is built immediately.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            loadExaminationList();
        } else {
            methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            setupViewPager();
        }
        return view;
    }

    @OnClick(R.id.apivHandSwipe)
    public void onSwipeImageClicked(View view) {
        // Tapping the hint only hides it for this view; the stored flag was already cleared in
        // onCreateView.
        acivHandSwipe.setVisibility(View.GONE);
    }

    void loadExaminationList() {
        try {
            // Connectivity is checked again here. The offline branch below only shows the snackbar
            // and builds no pager, but onCreateView calls this method only when online.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                // The progress indicator is hidden in either onPostExecute or failure.
                methods.isProgressShow(mActivity);

                // The match on "Search" ignores case. When it matches, the examination id itself
                // is sent as the code; otherwise the logged-in user's source id is sent. The list
                // screen passes "HealthCardList", so it sends the source id. A null from throws
                // here, and the catch at the end of the method takes it.
                String strEmployeeCode = from.equalsIgnoreCase("Search") ? String.valueOf(examinationId) : String.valueOf(login.getSourceId());

                // The callback arrives on the main thread, so the database work below is moved to
                // an AsyncTask.
                WebApiClient.getInstance(getActivity()).getWebApi_gson().getExaminationDetail(strEmployeeCode, "ABC123", storeLocationId, String.valueOf(login.getOrgId()), setupId, new Callback<ExaminationDetailResponse>() {
                    @Override
                    public void success(final ExaminationDetailResponse examinationDetailResponse, Response response) {

                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {

                                // Rows are written only for status 1. Any other status leaves
                                // stored rows untouched, but the pager is still built in
                                // onPostExecute.
                                if (examinationDetailResponse.statusCode == 1) {
                                    // The old rows for this user, organisation and examination are
                                    // deleted first, so repeated loads do not pile up duplicates.
                                    // Rows for other examinations stay.
                                    new Delete().from(Examination_Detail_Table.class).where(Examination_Detail_Table_Table.UserId.eq(String.valueOf(login.getSourceId()))).and(Examination_Detail_Table_Table.OrgId.eq(String.valueOf(login.getOrgId()))).and(Examination_Detail_Table_Table.ExaminationListId.eq((int) examinationId)).query();
                                    // Each response item becomes one saved row. An empty list
                                    // leaves this examination with no rows after the delete.
                                    for (int i = 0; i < examinationDetailResponse.employeeDetailOut.size(); i++) {
                                        Examination_Detail_Table examTable = new Examination_Detail_Table();

                                        examTable.setUserId(String.valueOf(login.getSourceId()));
                                        examTable.setOrgId(String.valueOf(login.getOrgId()));
                                        examTable.setParameterType(examinationDetailResponse.employeeDetailOut.get(i).parameterType);
                                        examTable.setParameter(examinationDetailResponse.employeeDetailOut.get(i).parameter);
                                        examTable.setParametervalue(examinationDetailResponse.employeeDetailOut.get(i).parametervalue);
                                        examTable.setIsAbnormal(examinationDetailResponse.employeeDetailOut.get(i).isAbnormal);
                                        examTable.setUom(examinationDetailResponse.employeeDetailOut.get(i).uOM);
                                        // The examination id comes from the arguments, not from
                                        // the response, so every row saved here matches the delete
                                        // filter above.
                                        examTable.setExaminationListId((int) examinationId);
                                        examTable.setSampleName(examinationDetailResponse.employeeDetailOut.get(i).sampleName);
                                        examTable.setNormalRange(examinationDetailResponse.employeeDetailOut.get(i).normalRange);

                                        examTable.save();
                                    }
                                }

                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                super.onPostExecute(aVoid);

                                methods.isProgressHide();

                                // The pager is built only after all rows are saved, back on the
                                // main thread.
                                setupViewPager();
                            }
                        }.execute();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request still builds the pager, so the screen gets the same
                        // pages as the offline path.
                        methods.isProgressHide();
                        setupViewPager();
                    }
                });
            } else
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setupViewPager() {

        // Both pages receive identical arguments. Page order is fixed by the addFragment calls
        // below: parameter detail first, normal detail second.
        parameterDetailFragment = new HealthCardParameterDetailFragment();
        parameterDetailFragment.setArguments(examinationId, headerTitle, storeLocationId, setupId, employeeCode, employeeName, from);
        normalDetailFragment = new HealthCardNormalDetailFragment();
        normalDetailFragment.setArguments(examinationId, headerTitle, storeLocationId, setupId, employeeCode, employeeName, from);

        try {
            // The pages are nested in this fragment, so this fragment's child manager holds them.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPagerAdapter.addFragment(parameterDetailFragment, getString(R.string.actv_parameterDetailFragment));
            viewPagerAdapter.addFragment(normalDetailFragment, getString(R.string.actv_normalDetailFragment));
            // Setting a new adapter replaces any adapter from an earlier call.
            vpCard.setAdapter(viewPagerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the page fragments and their titles in two parallel lists, so index n of each belongs
     * to the same page. addFragment must be called before the adapter is set, because nothing here
     * notifies the pager of later additions.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int pos) {
            // Returns the stored instance rather than a new one. A position outside the list
            // throws IndexOutOfBoundsException.
            return mFragmentList.get(pos);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            // The title comes from the same index as the fragment, because addFragment appends to
            // both lists together.
            return mFragmentTitleList.get(pos);
        }
    }

}
