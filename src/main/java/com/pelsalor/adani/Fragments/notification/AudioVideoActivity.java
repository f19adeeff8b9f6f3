/*
 * Plays one streamed audio or video URL full screen, chosen by intent extras read in onCreate.
 * Audio uses a MediaPlayer that playAudio builds anew on each resume and skip, and currentDuration
 * carries the position the new player seeks to once it is prepared. Video uses the VideoView with
 * a MediaController. After each audio start, GetDuration feeds the player's position into the
 * progress bar and time labels until playback stops. isPauseByUser and isPrepared are shared by
 * the click handlers and lifecycle methods; they decide whether resume rebuilds the player and
 * whether the play button acts.
 */
package com.pelsalor.adani.Fragments.notification;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.adani.Fragments.notificationsummary.NotificationSummaryDetailFragment;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.Methods;
import com.pelsalor.adani.base.BaseActivity;

import java.io.IOException;

public class AudioVideoActivity extends BaseActivity {
    String url;
    boolean isAudio;
    MediaPlayer mediaPlayer;
    /**
     * Position in milliseconds that the next prepared player seeks to; set on pause, skip and
     * restart.
     */
    int currentDuration = 0;
    int resourceDrawable;
    @Bind(R.id.video_view)
    VideoView mVideoView;
    @Bind(R.id.llAudio)
    LinearLayout llAudio;
    @Bind(R.id.pbDuration)
    ProgressBar pbDuration;
    @Bind(R.id.ibPlay)
    AppCompatImageButton ibPlay;
    @Bind(R.id.ib_back)
    AppCompatImageButton ib_back;
    @Bind(R.id.tv_title)
    AppCompatTextView tv_title;
    @Bind(R.id.actvCurDuration)
    AppCompatTextView actvCurDuration;
    @Bind(R.id.actvTotalDuration)
    AppCompatTextView actvTotalDuration;

    Handler handler = new Handler();

    Methods methods;
    /**
     * Set when the play button pauses; while true, onResume keeps the paused player instead of
     * building a new one.
     */
    boolean isPauseByUser = false;
    /**
     * False while the current player is still preparing; until then the play button does nothing.
     */
    boolean isPrepared = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_audio_video);
        ButterKnife.bind(this);
        methods=new Methods(this,this);
        if (getIntent().hasExtra("StreamingUrl")) {
            url=getIntent().getStringExtra("StreamingUrl");
            // Spaces become %20, e.g. "a b.mp3" gives "a%20b.mp3"; IsAudio defaults to true when
            // that extra is absent.
            url = url.replaceAll(" ", "%20");
            isAudio=getIntent().getBooleanExtra("IsAudio",true);
        }
        ib_back.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        // Shows the text after the last slash, e.g. ".../media/song.mp3" shows "song.mp3"; with no
        // slash lastIndexOf gives -1 and the whole URL shows.
        tv_title.setText(url.substring(url.lastIndexOf("/") + 1));
    }

    @OnClick(R.id.ib_back)
    public void onBackButtonClicked(View view){
        onBackPressed();
    }

    @OnClick(R.id.ibPre)
    public void onPreFwdClicked(View view){
        // Restarts from 0 by releasing the current player and preparing a new one. A player still
        // preparing refuses stop, so only a playing one is stopped before the release.
        currentDuration=0;
        if(mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        playAudio();
        ibPlay.setImageResource(R.drawable.ic_pause_black_24dp);
    }

    @OnClick(R.id.ibNext)
    public void onFwdNextClicked(View view) {
        if(mediaPlayer.isPlaying()){
            // Skips 5000 ms ahead of the current position; the button does nothing unless the
            // player is playing.
            this.currentDuration = mediaPlayer.getCurrentPosition() + 5 * 1000; //add 5 seconds
            mediaPlayer.stop();
            // A target past the end is pulled back one second, e.g. 118000 of a 120000 ms track
            // gives 123000, then 119000.
            if(currentDuration>mediaPlayer.getDuration()){
                this.currentDuration = mediaPlayer.getDuration()-1000;
                mediaPlayer.release();
                playAudio();
            }
            else{
                mediaPlayer.release();
                playAudio();
            }
        }
    }

    @OnClick(R.id.ibPlay)
    public void onPlayClicked(View view){
        // Taps are ignored until a player exists and its onPrepared has run.
        if(mediaPlayer!=null && isPrepared){
            if(mediaPlayer.isPlaying()){
                mediaPlayer.pause();
                isPauseByUser=true;
                ibPlay.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
            else{
                mediaPlayer.start();
                isPauseByUser=false;
                // A new GetDuration is needed because the previous one ends its loop once playback
                // pauses.
                new GetDuration().execute();
                ibPlay.setImageResource(R.drawable.ic_pause_black_24dp);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(isAudio) {
            if ((mediaPlayer != null)) {
                // The saved position lets the player rebuilt in onResume continue from here.
                currentDuration = mediaPlayer.getCurrentPosition();
                // A player still preparing refuses pause; it is released on resume anyway.
                if(mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
        }
        else{
            if(mVideoView.isPlaying()) {
                mVideoView.pause();
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isAudio) {
            // Every resume, including the first start, builds a new player through playAudio,
            // unless the user paused. The player of the last pause is released first.
            if(!isPauseByUser) {
                if(mediaPlayer!=null) {
                    mediaPlayer.release();
                }
                playAudio();
            }
            llAudio.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.GONE);
        }
        else{
            // The progress shown here is hidden again in playVideo's prepared and error listeners.
            methods.isProgressShow(this);
            llAudio.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            playVideo();
        }
    }

    void playAudio(){
        mediaPlayer = new MediaPlayer();
        // Cleared for the new player so play taps wait for its own onPrepared.
        isPrepared = false;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false leaves the error unhandled, so MediaPlayer goes on to its
                // completion listener; none is set here.
                return false;
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Starts the player that was prepared.
                isPrepared = true;
                mp.start();
                // Moves the just-started player to currentDuration, which is 0 for a fresh start
                // or restart.
                mp.seekTo(currentDuration);
                new GetDuration().execute();
            }
        });

        // Failures are only printed. If setDataSource throws, prepareAsync is never reached, so
        // isPrepared stays false and the play button does nothing.
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    void playVideo(){
        mVideoView.setVideoPath(url);

        MediaController mediaController = new MediaController(this);

        mediaController.setAnchorView(mVideoView);

        mVideoView.setMediaController(mediaController);

        mVideoView.requestFocus();

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer mp) {
                methods.isProgressHide();
                // Video starts as soon as it is prepared; the attached controller gives the user
                // pause and seek.
                mVideoView.start();
            }
        });

        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
        {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra)
            {
                // The progress indicator is hidden on error as well as on prepare.
                methods.isProgressHide();
                return false;
            }
        });

    }

    /**
     * onPreExecute sets the bar's max and the total label on the UI thread. doInBackground then
     * publishes the position repeatedly while the player plays or loops, and onProgressUpdate
     * shows each value.
     */
    class GetDuration extends AsyncTask<Void,Integer,Void>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(mediaPlayer!=null) {
                pbDuration.setMax(mediaPlayer.getDuration());
                actvTotalDuration.setText(getDurInMinutes(""+mediaPlayer.getDuration()));
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {

                // Any exception, for example from a player released meanwhile, ends the loop
                // without a message.
                while (mediaPlayer.isPlaying() || mediaPlayer.isLooping()) {
                    publishProgress(mediaPlayer.getCurrentPosition());
                }
            }catch (Exception e){

            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            pbDuration.setProgress(values[0]);
            actvCurDuration.setText(getDurInMinutes(""+values[0]));
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The play icon comes back only when playback has stopped with both labels equal, e.g.
            // "02:05" and "02:05"; a user pause sets its icon in onPlayClicked.
            if(mediaPlayer!=null && (!mediaPlayer.isPlaying()) && actvCurDuration.getText().toString().equals(actvTotalDuration.getText().toString())){
                ibPlay.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if(mediaPlayer!=null){
            mediaPlayer.pause();
            mediaPlayer.release();
            mediaPlayer=null;
        }
        if(mVideoView.isPlaying()){
            mVideoView.stopPlayback();
        }
        // Static flags on both notification fragments are set before finishing; their effect lies
        // in those classes.
        NotificationFragment.isClearToBeShown=true;
        NotificationSummaryDetailFragment.isClearToBeShown=true;
        finish();
    }

    /**
     * @param durInMilliseconds
     * @return In case it is 1 min and 14 second it will return 01:14
     * and 0:2 sec it will return 00:02
     */
    String getDurInMinutes(String durInMilliseconds) {
        // 74000 ms gives "14" and "1", which becomes "01:14". 2000 gives "00:02". A "0" precedes
        // single-digit minutes only. A non-numeric string throws NumberFormatException.
        long dur=Long.parseLong(durInMilliseconds);
        String seconds = String.valueOf(dur % 60000 / 1000);
        // 600000 ms is ten minutes; 754000 ms gives minutes "12" with no padding, and the result
        // is "12:34".
        String minutes = (dur < 600000 ? "0" : "") + dur / 60000;
        if (seconds.length() == 1) {
            return minutes + ":0" + seconds;
        } else {
            return minutes + ":" + seconds;
        }
    }
}
