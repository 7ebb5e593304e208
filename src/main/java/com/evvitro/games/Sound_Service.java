/*
 * Plays a short sound named by the "Action" string of each intent the service receives. The first
 * onCreate in the process builds a static SoundPool, loads 22 samples into it and counts each
 * completed load down on a latch, and later instances reuse both. onHandleIntent runs off the main
 * thread, blocks until every load has reported, then maps the action name to one sample ID and
 * plays it once.
 */
package com.evvitro.games;

import android.app.IntentService;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.concurrent.CountDownLatch;

public class Sound_Service extends IntentService
{
    /**
     * Sample IDs returned by SoundPool.load, stored statically with the pool that the first
     * onCreate of the process builds.
     */
    static int cross,india,zero,button_click,pakistan,africa,usa,uk,canada,australia,srilanka,united,singapore,bangladesh,  afghanistan,brazil,china,france,germany,  japan,korea,russia;
    private static SoundPool soundPool;
    /**
     * Counts down once for each of the 22 samples as its load completes.
     */
    private static CountDownLatch samplesLoaded;

    /**
     * The system creates a service through its no-argument constructor, so the one below is used
     * when the service starts; this one only lets a caller name the worker thread.
     */
    public Sound_Service(String threadName) {
        super(threadName);
    }
    public Sound_Service() {
        super("Sound_Service");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The service stops whenever its queue empties, so the pool and its samples are kept for
        // the next instance. load is asynchronous; onHandleIntent waits until it is done.
        if (soundPool != null) {
            return;
        }
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        // 22 matches the number of load calls below. Adding or removing a sample means changing
        // this count too, or await will either never return or return before every load is done.
        samplesLoaded = new CountDownLatch(22);
        // The listener is set before any load so that no completion is missed, and it counts down
        // whatever the status, so a failed load still releases the wait.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                samplesLoaded.countDown();
            }
        });
        // Each load returns a sample ID at once while decoding goes on in the background, and
        // playing an ID before its load finishes gives no sound; the latch guards against this.
        cross=soundPool.load(getApplicationContext(), R.raw.cross, 0);
        india =soundPool.load(getApplicationContext(), R.raw.india, 0);
        zero=soundPool.load(getApplicationContext(),R.raw.zero,0);
        pakistan=soundPool.load(getApplicationContext(),R.raw.pak,0);
        afghanistan=soundPool.load(getApplicationContext(),R.raw.afghanistan,0);
        africa=soundPool.load(getApplicationContext(),R.raw.africa,0);
        australia=soundPool.load(getApplicationContext(),R.raw.australia,0);
        brazil=soundPool.load(getApplicationContext(),R.raw.brazil1,0);
        canada=soundPool.load(getApplicationContext(),R.raw.canada1,0);
        china=soundPool.load(getApplicationContext(),R.raw.china1,0);
        france=soundPool.load(getApplicationContext(),R.raw.franse1,0);
        uk=soundPool.load(getApplicationContext(),R.raw.uk1,0);
        usa=soundPool.load(getApplicationContext(),R.raw.usa1,0);
        germany=soundPool.load(getApplicationContext(),R.raw.germany,0);
        japan=soundPool.load(getApplicationContext(),R.raw.japan,0);
        korea=soundPool.load(getApplicationContext(),R.raw.korea,0);
        russia=soundPool.load(getApplicationContext(),R.raw.russia,0);
        srilanka=soundPool.load(getApplicationContext(),R.raw.lanka,0);
        singapore=soundPool.load(getApplicationContext(),R.raw.singa,0);
        united=soundPool.load(getApplicationContext(),R.raw.uae,0);
        bangladesh=soundPool.load(getApplicationContext(),R.raw.bangladesh,0);
        button_click = soundPool.load(getApplicationContext(), R.raw.btn_click, 0);
    }



    @Override
    protected void onHandleIntent(Intent intent) {
        // Action may be in any case, since every comparison below ignores case.
        String sound=intent.getStringExtra("Action");
        try {
            // Blocks only this worker thread; intents queued meanwhile are handled afterwards, in
            // order. Once all 22 loads have reported, later calls return at once because the latch
            // stays at zero.
            samplesLoaded.await();
        } catch (InterruptedException e) {
            // An interrupted wait plays nothing.
            return;
        }
        System.out.println("=====> soundpool"+soundPool+"sound"+sound);
        if(sound.equalsIgnoreCase("cross"))
        {
            // Arguments: left and right volume, priority 1, loop 0 so the sample plays once, and
            // rate 1.0 for normal speed.
            soundPool.play(cross, 100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("zero"))
        {

            soundPool.play(zero,100.0f, 100.0f, 1, 0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("india"))
        {
            soundPool.play(india,100.0f, 100.0f, 1, 0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("pakistan"))
        {
            soundPool.play(pakistan,100.0f, 100.0f, 1, 0, 1.0f);
        }

        else if(sound.equalsIgnoreCase("africa"))
        {
            soundPool.play(africa, 100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("usa"))
        {
            soundPool.play(usa,100.0f, 100.0f, 1, 0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("uk"))
        {
            soundPool.play(uk, 100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("canada"))
        {
            soundPool.play(canada, 100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("australia"))
        {
            soundPool.play(australia, 100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("afghanistan"))
        {
            soundPool.play(afghanistan, 100.0f, 100.0f, 1,0, 1.0f);
        }

        else if(sound.equalsIgnoreCase("brazil"))
        {
            soundPool.play(brazil, 100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("china"))
        {
            soundPool.play(china, 100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("france"))
        {
            soundPool.play(france, 100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("germany"))
        {
            soundPool.play(germany, 100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("japan"))
        {
            soundPool.play(japan, 100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("korea"))
        {
            soundPool.play(korea, 100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("russia"))
        {
            soundPool.play(russia, 100.0f, 100.0f, 1,0, 1.0f);
        }
        else  if(sound.equalsIgnoreCase("slanka"))
        {
            soundPool.play(srilanka, 100.0f, 100.0f, 1,0, 1.0f);
        }

        else if(sound.equalsIgnoreCase("abc"))
        {
           // "abc" plays the sample loaded from R.raw.singa; action names are paired with samples
           // only by this chain.
           soundPool.play(singapore,100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("uae"))
        {
            soundPool.play(united,100.0f, 100.0f, 1,0, 1.0f);
        }
        else if(sound.equalsIgnoreCase("bang"))
        {
            // A name that matches none of the branches falls through and plays nothing.
            soundPool.play(bangladesh, 100.0f, 100.0f, 1,0, 1.0f);
        }


    }
}
