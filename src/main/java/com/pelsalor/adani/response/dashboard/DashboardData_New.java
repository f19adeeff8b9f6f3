/*
 * Menu entries for the dashboard, each pairing a task id from Constants with a display label and a
 * drawable resource id. The static getMenu builds the full list in a fixed order, and callers read
 * the entries back through the plain getters. Nothing here is persisted or shared between calls.
 */
package com.pelsalor.adani.response.dashboard;

import com.pelsalor.adani.R;
import com.pelsalor.adani.base.Constants;

import java.util.ArrayList;

public class DashboardData_New {
    /**
     * Identifier taken from the Constants task ids; nothing in this class checks that it is
     * unique.
     */
    long taskId;
    String mName;
    /**
     * An Android resource id (an R.drawable value), not the image itself.
     */
    int mPicOfMenu;

    /**
     * Stores the arguments as given, with no checks, so a null name is accepted.
     */
    public DashboardData_New(long taskId, String mName, int mPicOfMenu) {
        this.taskId = taskId;
        this.mName = mName;
        this.mPicOfMenu = mPicOfMenu;
    }

    public int getmPicOfMenu() {
        return mPicOfMenu;
    }

    public void setmPicOfMenu(int mPicOfMenu) {
        this.mPicOfMenu = mPicOfMenu;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /**
     * Getting the list of the menu
     */
    public static ArrayList<DashboardData_New> getMenu() {
        // A fresh list is built on each call, so callers may filter or reorder it without
        // affecting other callers. Entries appear in the order they are added: thirteen in all,
        // from My Health first to Compare Health Index last.
        ArrayList<DashboardData_New> tempList = new ArrayList<>();
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_HEALTH_CARD, "My Health", R.drawable.ic_examination));
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_HEALTH_TREND, "Health Trend", R.drawable.ic_history));
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_NOTIFICATION, "Notification", R.drawable.ic_notification));
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_BUSINESS_HEALTH, "Business Health", R.drawable.ic_sector));
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_FUNCTIONAL_HEALTH, "Function Health", R.drawable.ic_function));
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_AGE_HEALTH, "Age Health", R.drawable.ic_age));
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_MIS, "MIS", R.drawable.ic_mis));
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_SEARCH, "Search", R.drawable.ic_search));
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_AFFILIATED_HOSPITAL, "Affiliated Hospital", R.drawable.ic_hospital));
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_NOTIFICATION_SUMMARY, "Notification Summary", R.drawable.ic_notificationsummary));
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_DISEASES_COUNT, "Diseases Count", R.drawable.ic_diseasescount));
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_HEALTH_INDICATOR, "Health Indicator", R.drawable.ic_healthindicator));
        tempList.add(new DashboardData_New(Constants.TASK_ID_FOR_COMPARE_HEALTH_INDEX, "Compare Health Index", R.drawable.ic_comparehealth));
        return tempList;
    }
}
