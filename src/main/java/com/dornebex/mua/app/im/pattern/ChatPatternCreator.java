/*
 * Maps a message view type to a new chat pattern: 10 text, 11 audio, 12 emoji and 1 revoke. Any
 * other type returns whatever mPattern the previous call stored, or null before any pattern was
 * created.
 */
package com.dornebex.mua.app.im.pattern;

import com.dornebex.mua.app.im.pattern.impl.ChatAudioPattern;
import com.dornebex.mua.app.im.pattern.impl.ChatEmoJiPattern;
import com.dornebex.mua.app.im.pattern.impl.ChatTextPattern;
import com.dornebex.mua.app.im.pattern.impl.RevokePattern;

public class ChatPatternCreator {
    private IChatPattern mPattern;

    public IChatPattern createPattern(int viewType) {
        switch (viewType) {
            case 10:
                mPattern = new ChatTextPattern();
                break;
            case 11:
                mPattern = new ChatAudioPattern();
                break;
            case 12:
                mPattern = new ChatEmoJiPattern();
                break;
            case 1:
                mPattern = new RevokePattern();
                break;
        }
        return mPattern;
    }
}
