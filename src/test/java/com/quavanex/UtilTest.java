/*
 * Exercises the clipboard and speaker helpers against Robolectric's simulated system services,
 * checking their return values and the state left in ClipboardManager and AudioManager.
 */
package com.quavanex;

import static org.junit.Assert.*;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.net.Uri;

import com.quavanex.util.ClipboardUtils;
import com.quavanex.util.SpeakerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clipboardCopyAndRead() {
        // UtilManager is initialised before the clipboard helpers, which take no Context argument,
        // are called.
        UtilManager.init(context);
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clipboard must read back as an empty string, not null.
        assertEquals("", ClipboardUtils.getTextFromClipboar());
        ClipboardUtils.copy2Clipboard("hi");
        assertEquals("hi", ClipboardUtils.getTextFromClipboar());
        // A clip holding only a URI has no text, so the read again yields an empty string.
        manager.setPrimaryClip(ClipData.newRawUri(null, Uri.parse("content://a")));
        assertEquals("", ClipboardUtils.getTextFromClipboar());
    }

    @Test
    public void speakerOnThenOff() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        // Starting at volume 1, below the maximum, makes both the raise on switch-on and the
        // restore on switch-off observable.
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 1, 0);
        SpeakerUtils.switchSpeaker(context, true);
        // Switching on twice must not replace the remembered volume of 1 with the already-raised
        // maximum, as the final assertion checks.
        SpeakerUtils.switchSpeaker(context, true);
        assertTrue(SpeakerUtils.isOpenSpeaker(context));
        assertEquals(AudioManager.MODE_IN_CALL, audio.getMode());
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        SpeakerUtils.switchSpeaker(context, false);
        assertFalse(SpeakerUtils.isOpenSpeaker(context));
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
    }

    @Test
    public void speakerLookupErrorIsCaught() {
        // Every service lookup throws, so the test passes only if both helpers swallow the
        // exception and isOpenSpeaker reports false.
        Context broken = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                throw new IllegalStateException();
            }
        };
        SpeakerUtils.switchSpeaker(broken, true);
        assertFalse(SpeakerUtils.isOpenSpeaker(broken));
    }
}
