package com.pelsalor.adani.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.pelsalor.adani.R;
import com.pelsalor.adani.response.login.Login_Response_Table_New;
import com.pelsalor.adani.response.login.Login_Response_Table_New_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

/**
 * App-wide helpers: the stored current user, the saved host URL, the notification icon and the
 * round profile picture.
 */
public class Common_Methods {

    /**
     * Keeps nothing; BaseFragment may pass null before the activity is set.
     */
    public Common_Methods(Context context) {
    }

    /**
     * The stored row of the logged-in user, or null when nobody is logged in. The context is not
     * used: some screens call this from field initialisers, before they have their activity.
     */
    public static Login_Response_Table_New getLoginUser_New(Context context) {
        return new Select().from(Login_Response_Table_New.class)
                .where(Login_Response_Table_New_Table.IsCurrentUser.eq(true))
                .querySingle();
    }

    /**
     * Saves the server address that WebApiClient sends its requests to.
     */
    public static void saveHostUrl(Context context, String hostUrl) {
        MyPreferences.setPref(context, MyPreferences.HOST_URL, hostUrl);
    }

    /**
     * Small icon for the status bar: a white silhouette, as the status bar shows only its shape.
     */
    public static int getNotificationIcon() {
        return R.drawable.ic_stat_notification;
    }

    /**
     * The middle square of bitmap cut to a circle, for the profile picture in the drawer header.
     */
    public Bitmap getCroppedBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);

        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        Rect src = new Rect(left, top, left + size, top + size);
        Rect dst = new Rect(0, 0, size, size);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }
}
