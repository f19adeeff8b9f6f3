package com.pelsalor.adani.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelsalor.adani.R;

/**
 * Shared base of the app's activities: moves the screens (fragments) in and out of
 * R.id.rl_content_frame and hides the soft keyboard.
 *
 * The int passed with every push tells what kind of step it is: 0 for a push that resets or
 * re-roots the screens (splash, login, dashboard, a notification deep link), 3 for a forward step
 * that Back returns from. No transition is played for either, so the screens change at once.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Pops every back-stack entry, so the screen at the bottom of the stack is the current one
     * again. Nothing happens on an empty stack.
     */
    public void clearBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Runs the pushes still queued, so the entry count below includes them.
        fragmentManager.executePendingTransactions();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Puts fragment in place of the current screen, which is dropped: no back-stack entry is
     * recorded, so Back does not return to it.
     */
    public void pushFragmentIgnoreCurrent(Fragment fragment, int animType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.rl_content_frame, fragment);
        // Pushes also come from handlers and network callbacks, which may run after the state has
        // been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds fragment on top of the current screen, which is hidden and kept, and records a
     * back-stack entry, so Back shows the hidden screen again (it gets onHiddenChanged(false)).
     */
    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int animType) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A push queued just before (handleNotification pushes the dashboard, then the
        // notification list) must be in place before the current screen is looked up.
        fragmentManager.executePendingTransactions();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.rl_content_frame);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.rl_content_frame, fragment);
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
