/*
 * Turns the speakerphone on or off for the voice-call stream, and reports whether it is on. The
 * static savedVolume links the two branches. The first enable records the call volume and then
 * raises the volume to its maximum. The next disable restores that volume and clears the record.
 * Errors are printed and then ignored.
 */
package com.quavanex.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * 扬声器的开与关
 */
public class SpeakerUtils {

    /**
     * -1 means nothing is saved; any value of 0 or more is the volume from before the speaker was
     * enabled.
     */
    private static int savedVolume = -1;

    public static void switchSpeaker(Context context, boolean enableSpeaker) {
        try {
            AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioService.setMode(AudioManager.MODE_IN_CALL);
            // Read in call mode; the first enable saves it for the off branch.
            int currVolume = audioService.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            if (enableSpeaker) {
                // Repeated enables keep the first value: volume 3, enabled twice and raised to max
                // each time, still restores 3.
                if (savedVolume < 0) savedVolume = currVolume;
                audioService.setMode(AudioManager.MODE_IN_CALL);
                audioService.setSpeakerphoneOn(true);
                audioService.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        audioService.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                        0);
            } else {
                // 关闭扬声器
                audioService.setSpeakerphoneOn(false);
                // A disable with nothing saved keeps the current volume.
                audioService.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedVolume < 0 ? currVolume : savedVolume, 0
                );
                savedVolume = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception makes the method return false.
     */
    public static boolean isOpenSpeaker(Context context) {
        try {
            AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return audioService.isSpeakerphoneOn();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
