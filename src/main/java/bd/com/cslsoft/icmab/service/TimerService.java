package bd.com.cslsoft.icmab.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

/**
 * Counts down the wait before an OTP can be sent again, broadcasting the milliseconds left every
 * second as "countdown" on COUNTDOWN_BR (LoginActivity listens), and 0 when the wait is over.
 */
public class TimerService extends Service {

    public static final String COUNTDOWN_BR = "bd.com.cslsoft.icmab.countdown_br";
    private static final long RESEND_WAIT_MILLIS = 60000;

    private CountDownTimer countDownTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Sends roughly one broadcast per second for 60 s, each holding the milliseconds left, for
        // example 59000 or 58000.
        countDownTimer = new CountDownTimer(RESEND_WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendBroadcast(new Intent(COUNTDOWN_BR).putExtra("countdown", millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // The ticks do not report zero, so the listener sees the end of the wait only
                // through this broadcast.
                sendBroadcast(new Intent(COUNTDOWN_BR).putExtra("countdown", 0L));
            }
        };
    }

    /**
     * Each start (the first send, a resend) begins the wait again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Cancelling first makes a resend restart the full 60 s, so two countdowns never run at
        // once.
        countDownTimer.cancel();
        countDownTimer.start();
        // If the system kills the service it is not recreated, and a new wait needs a new start.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops the ticks so nothing is broadcast after the service is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
