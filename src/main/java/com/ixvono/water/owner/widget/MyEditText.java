/*
 * EditText that passes every key seen before the input method to an optional listener, so a screen
 * can react when back closes the soft keyboard.
 */
package com.ixvono.water.owner.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;

public class MyEditText extends AppCompatEditText {
    OnKeyBoardHideListener onKeyBoardHideListener;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener runs for every key and action before any handling, so it sees both the down
        // and the up of a back press.
        if(null!=onKeyBoardHideListener){
            onKeyBoardHideListener.onKeyHide(keyCode, event);
        }
        // For back, super still runs but false is returned whatever it decided, so the event is
        // not consumed here and goes on to the input method.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyPreIme(keyCode, event);
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("55555","66666666");
        return super.onKeyDown(keyCode, event);
    }

    public interface  OnKeyBoardHideListener{
        void onKeyHide(int keyCode, KeyEvent event);
    }

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener){
        this.onKeyBoardHideListener=onKeyBoardHideListener;
    }
}
