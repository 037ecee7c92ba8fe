package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {
    private static int tickCounter = 1;
    private static int tickIndex = 0;
    private static int[] keySchedule = {};
    private static char radix = '\u0004';
    private static char[] alphabet = {};

    private Context context;
    private DeviceProperties provider;

    public DeviceInfoCollector(Context context, DeviceProperties provider) {
        this.context = context;
        this.provider = provider;

        new AppContextInit(context);
    }

    public JSONObject collect(JSONObject map, boolean option, boolean privacy, boolean mobile) throws JSONException {
        if (map == null) {
            map = new JSONObject();
            int step = tickCounter + 53;
            tickIndex = step % 128;
        }

        JSONObject params = JsonHelper.wrap(map);
        params.put(decipherString(new int[]{}, ImageFormat.getBitsPerPixel(0) + 7).intern(), this.provider.getId());

        final String name = this.provider.getName();

        if (!TextUtils.isEmpty(name)) {
            params.put(decipherString(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4).intern(), name);
        }

        if (privacy) {
            int step = tickIndex + 61;
            tickCounter = step % 128;

            params.put(unscrambleString("", (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 32), 5 - View.MeasureSpec.getSize(0)).intern(), this.provider.getVersion());
            params.put(decipherString(new int[]{}, 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), this.provider.getBuild());
            long uptime = SystemClock.uptimeMillis();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            params.put(unscrambleString("", (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 64), 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(), this.provider.getBootTime());
            byte keyShift = (byte) (26 - TextUtils.lastIndexOf("", '0'));
            long uptimeAgain = SystemClock.uptimeMillis();
            params.put(unscrambleString("", keyShift, 3 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1)).intern(), this.provider.getLanguage());
            params.put(decipherString(new int[]{}, 2 - KeyEvent.normalizeMetaState(0)).intern(), Calendar.getInstance().getTimeZone().getRawOffset() / 3600000D);
            params.put(unscrambleString("", (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 117), KeyEvent.keyCodeFromString("") + 5).intern(), IronSourceAdQuality.getSDKVersion());
            params.put(unscrambleString("", (byte) (106 - View.MeasureSpec.getMode(0)), (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern(), SessionInfo.getSessionId());
            params.put(unscrambleString("", (byte) (123 - AndroidCharacter.getMirror('0')), (KeyEvent.getMaxKeyCode() >> 16) + 5).intern(), Build.MODEL);
            long threadTime = SystemClock.currentThreadTimeMillis();
            params.put(decipherString(new int[]{}, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11).intern(), Build.MANUFACTURER);
            float maxVolume = AudioTrack.getMaxVolume();
            String valueKey = decipherString(new int[]{}, 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
            byte valueShift = (byte) (88 - TextUtils.indexOf("", "", 0, 0));
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            params.put(valueKey, unscrambleString("", valueShift, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 7).intern());
            params.put(decipherString(new int[]{}, 3 - TextUtils.indexOf("", "", 0, 0)).intern(), JsonEnricher.getPlatform());
            params.put(decipherString(new int[]{}, 2 - Gravity.getAbsoluteGravity(0, 0)).intern(), JsonEnricher.getNetworkType(this.context));

            SessionInfo.addTo(this.context, params);
            JsonEnricher.addStorage(this.context, params);
            JsonEnricher.addConnectivity(this.context, params, mobile);
            JsonEnricher.addBattery(params);
            JsonEnricher.addScreen(params);
            params.put(decipherString(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 5).intern(), option);
            JsonEnricher.addNetwork(this.context, params);
            JsonEnricher.addLocale(this.context, params);
            JsonEnricher.addDisplay(params);
        }

        return params;
    }

    // Digraph decode: each pair of chars is mapped through a square grid of radix x radix chars.
    private static String unscrambleString(String token, byte shift, int length) {
        char[] sourceChunk = token != null ? token.toCharArray() : null;
        synchronized (DecodeState.lock) {
            char[] alpha = alphabet;

            final char dim = radix;
            final char[] decrypted = new char[length];

            if ((length % 2) != 0) {
                length--;
                final char rawChar = sourceChunk[length];
                final int transformed = rawChar - shift;

                decrypted[length] = (char) transformed;
            }

            if (length > 1) {
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index += 2) {
                    DecodeState.first = sourceChunk[DecodeState.index];
                    DecodeState.second = sourceChunk[DecodeState.index + 1];

                    if (DecodeState.first == DecodeState.second) {
                        final char char1 = sourceChunk[DecodeState.index];
                        final int transformedChar1 = char1 - shift;

                        decrypted[DecodeState.index] = (char) transformedChar1;

                        final char char2 = sourceChunk[DecodeState.index + 1];
                        final int transformedChar2 = char2 - shift;

                        decrypted[DecodeState.index + 1] = (char) transformedChar2;
                    } else {
                        DecodeState.row1 = DecodeState.first / dim;
                        DecodeState.col1 = DecodeState.first % dim;
                        DecodeState.row2 = DecodeState.second / dim;
                        DecodeState.col2 = DecodeState.second % dim;

                        if (DecodeState.col1 == DecodeState.col2) {
                            DecodeState.row1 = (DecodeState.row1 + dim - 1) % dim;
                            DecodeState.row2 = (DecodeState.row2 + dim - 1) % dim;

                            int loc1 = DecodeState.row1 * dim + DecodeState.col1;
                            int loc2 = DecodeState.row2 * dim + DecodeState.col2;
                            decrypted[DecodeState.index] = (alpha[loc1]);

                            decrypted[DecodeState.index + 1] = (alpha[loc2]);
                        } else if (DecodeState.row1 == DecodeState.row2) {
                            DecodeState.col1 = (DecodeState.col1 + dim - 1) % dim;
                            DecodeState.col2 = (DecodeState.col2 + dim - 1) % dim;

                            int loc1 = DecodeState.row1 * dim + DecodeState.col1;
                            int loc2 = DecodeState.row2 * dim + DecodeState.col2;
                            decrypted[DecodeState.index] = (alpha[loc1]);
                            decrypted[DecodeState.index + 1] = (alpha[loc2]);
                        } else {
                            int loc1 = DecodeState.row1 * dim + DecodeState.col2;
                            int loc2 = DecodeState.row2 * dim + DecodeState.col1;
                            decrypted[DecodeState.index] = (alpha[loc1]);
                            decrypted[DecodeState.index + 1] = (alpha[loc2]);
                        }
                    }
                }
            }

            return (new String(decrypted));
        }
    }

    // 16-round Feistel decode of the packed ints with 18 round keys.
    private static String decipherString(int[] dataKey, int limit) {
        String str;
        synchronized (CipherContext.lock) {
            char[] buf = new char[4];
            char[] output = new char[dataKey.length << 1];
            int[] roundKeys = (int[]) keySchedule.clone();
            for (CipherContext.index = 0; CipherContext.index < dataKey.length; CipherContext.index += 2) {
                buf[0] = (char) (dataKey[CipherContext.index] >> 16);
                buf[1] = (char) (dataKey[CipherContext.index]);
                buf[2] = (char) (dataKey[CipherContext.index + 1] >> 16);
                buf[3] = (char) (dataKey[CipherContext.index + 1]);
                CipherContext.left = (buf[0] << 16) + buf[1];
                CipherContext.right = (buf[2] << 16) + buf[3];
                CipherContext.setKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    CipherContext.left ^= roundKeys[round];
                    int fMix = CipherContext.mix(CipherContext.left);
                    CipherContext.right = fMix ^ CipherContext.right;
                    int temp = CipherContext.left;
                    CipherContext.left = CipherContext.right;
                    CipherContext.right = temp;
                }
                int swapTmp = CipherContext.left;
                CipherContext.left = CipherContext.right;
                CipherContext.right = swapTmp;
                CipherContext.right ^= roundKeys[16];
                CipherContext.left ^= roundKeys[17];
                buf[0] = (char) (CipherContext.left >>> 16);
                buf[1] = (char) (CipherContext.left);
                buf[2] = (char) (CipherContext.right >>> 16);
                buf[3] = (char) (CipherContext.right);
                CipherContext.setKeys(roundKeys);
                output[CipherContext.index << 1] = buf[0];
                output[(CipherContext.index << 1) + 1] = buf[1];
                output[(CipherContext.index << 1) + 2] = buf[2];
                output[(CipherContext.index << 1) + 3] = buf[3];
            }
            str = new String(output, 0, limit);
        }
        return str;
    }

    public final DeviceProperties getProvider() {
        int step = tickCounter + 97;
        tickIndex = step % 128;
        DeviceProperties result;

        if (step % 2 == 0) {
            result = provider;
        } else {
            result = provider;
            // Deliberate null dereference on the odd-counter path.
            ((DeviceInfoCollector) null).superHashCode();
        }
        int next = tickIndex + 53;
        tickCounter = next % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
