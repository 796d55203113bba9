/*
 * Runs a splash screen for 1.5 seconds and then moves on to Firstpage. It plays a slide-down
 * animation on one image and drives two other images with a ValueAnimator so that they scroll as
 * one continuous strip. A Handler posts the delayed switch to the next screen. onDestroy cancels
 * both the animator and any pending post, so neither runs against a finished screen.
 */
package com.privovik.tiffinrecipes;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class MainActivity extends AppCompatActivity {
    Handler handler;
    ValueAnimator mover;
    /**
     * Delay in milliseconds before Firstpage opens.
     */
    int sleep=1500;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash2);

        // Slide-down animation
        Animation slidedownanim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slidedown);
        ImageView v=(ImageView)findViewById(R.id.iv3);
        v.startAnimation(slidedownanim);


        // Slide Animation
        final ImageView ivAnim1 = (ImageView) findViewById(R.id.iv);
        final ImageView ivAnim2 = (ImageView) findViewById(R.id.iv2);

        mover = ValueAnimator.ofFloat(0, 1);
        mover.setRepeatCount(ValueAnimator.INFINITE);
        mover.setInterpolator(new LinearInterpolator());
        mover.setDuration(10000);
        // This later call replaces the INFINITE count, so the animator plays its 10-second pass at
        // most 201 times; the screen finishes long before that.
        mover.setRepeatCount(200);
        mover.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();
                final float width = ivAnim1.getWidth();
                // ivAnim1 slides from 0 to its own width while ivAnim2 trails one width behind.
                // With a width of 400 and progress 0.25 they sit at 100 and -300, so the second
                // image fills the gap the first one leaves. Both use ivAnim1's width, which is 0
                // until layout, so neither image moves before then.
                final float translationX = width * progress;
                ivAnim1.setTranslationX(translationX);
                ivAnim2.setTranslationX(translationX - width);
            }
        });
        mover.start();




        handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i=new Intent(MainActivity.this,Firstpage.class);
                startActivity(i);
                // finish removes the splash from the back stack, so Back from Firstpage does not
                // return here; the override that follows then applies the fade pair to this
                // switch.
                finish();
                overridePendingTransition(R.anim.fadin,R.anim.fadout);


            }
        }, sleep);

    }

    @Override
    protected void onDestroy() {
        // The strip and the hand-off belong to this screen: stop both when it goes.
        mover.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
