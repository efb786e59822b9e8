/*
 * Renders a code input as a row of mCodeLength equal boxes drawn over an EditText whose own
 * background and caret are hidden. The constructor reads styled attributes and builds a fallback
 * cursor, and onMeasure sizes the row. onDraw then paints the box backgrounds, one glyph or "*"
 * centred in each box, and a cursor in the box after the last character. The selection is pinned
 * to the end of the text, so input only appends or deletes at the end. Blinking uses a posted
 * CursorBlinker plus the mCursorFlag toggle; it restarts on focus, window focus and attach, and is
 * cancelled on detach or when the code is complete.
 */
package com.fenvador.ecapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.fenvador.appv2.R;

import java.util.Objects;

import unnamed.ActivityNavigator;
import unnamed.CursorBlinker;
import unnamed.ErrorMessageListener;
import unnamed.InputTextListener;
import unnamed.ViewStyleables;

public class VerificationCodeEditText extends AppCompatEditText {

    private static final String TAG = VerificationCodeEditText.class.getSimpleName();

    /*resource*/
    private Drawable mCodeBackground;
    /**
     * Drawn in every box instead of mCodeBackground while isShowingError is set.
     */
    private Drawable mErrorBackground;

    /**
     * When only a resource id was given, this is loaded on the first frame that shows the cursor.
     */
    private Drawable mCursorDrawable;

    /*value*/
    private int mCodeLength = 6;
    /**
     * Gap in pixels between adjacent boxes, used both for measuring and for shifting the canvas
     * from box to box.
     */
    private float mCodeMargin = 20.0F;

    /**
     * onMeasure overwrites this whenever the width spec is not AT_MOST, so the boxes then fill the
     * given width.
     */
    private int mCodeWidth = 150;
    private int mCodeHeight = 150;

    private int mCursorDrawableRes = 0;
    private boolean mCursorVisible = false;
    /**
     * Flipped on each onDraw while the cursor is enabled; the cursor is painted only when it is
     * true, so it shows on every second redraw.
     */
    private boolean mCursorFlag = false;

    private boolean shouldHideText = false;


    /**
     * Set by setErrorMessage and cleared, together with the text, the next time the view gains
     * focus.
     */
    private boolean isShowingError = false;


    private InputTextListener inputTextListener;
    private ErrorMessageListener errorMessageListener;
    private CursorBlinker mBlink;

    private static final long BLINK = 500;

    /**
     * Fallbacks passed to the TypedArray getters, matching the field initial values so an
     * unreadable attribute leaves the default.
     */
    private static final int DEFAULT_CODE_LENGTH = 6;
    private static final float DEFAULT_CODE_MARGIN = 20;
    private static final int DEFAULT_CODE_WIDTH = 150;
    private static final int DEFAULT_CODE_HEIGHT = 150;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mErrorBackground = context.getDrawable(R.drawable.bg_code_edit_error_line);

        if (attrs != null) {

            TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewStyleables.VerificationCodeEditText);
            // Only attributes set in XML are visited. The numeric cases are positions in
            // ViewStyleables.VerificationCodeEditText and must follow its order: 0 box background,
            // 1 cursor resource, 2 cursor visibility, 3 box height, 4 code length, 5 margin, 6 box
            // width, 7 hide text.
            for (int i = 0; i < typedArray.getIndexCount(); i++) {
                switch (typedArray.getIndex(i)) {
                    case 0:
                        mCodeBackground = typedArray.getDrawable(0);
                        break;
                    case 1:
                        mCursorDrawableRes = typedArray.getResourceId(1, 0);
                        break;
                    case 2:
                        mCursorVisible = typedArray.getBoolean(2, false);
                        break;
                    case 3:
                        mCodeHeight = typedArray.getDimensionPixelSize(3, DEFAULT_CODE_HEIGHT);
                        break;
                    case 4:
                        mCodeLength = typedArray.getInteger(4, DEFAULT_CODE_LENGTH);
                        break;
                    case 5:
                        mCodeMargin = typedArray.getDimension(5, DEFAULT_CODE_MARGIN);
                        break;
                    case 6:
                        mCodeWidth = typedArray.getDimensionPixelSize(6, DEFAULT_CODE_WIDTH);
                        break;
                    case 7:
                        shouldHideText = typedArray.getBoolean(7, false);
                        break;
                    default:
                        break;
                }
            }
            typedArray.recycle();
        }
        // A non-positive length would leave no boxes and no usable length filter, so construction
        // fails.
        if (mCodeLength <= 0) {
            throw new IllegalArgumentException("code length must large than 0!!!");
        }

        // The box background attribute is mandatory.
        if (mCodeBackground == null) {
            throw new NullPointerException("code background drawable not allowed to be null!!!");
        }

        if (mCursorVisible) {
            boolean customResourceIsNull = mCursorDrawable == null && mCursorDrawableRes == 0;
            if (customResourceIsNull) {
                // The fallback cursor is a white bar one dp wide; its zero height does not matter
                // because onDraw sets its bounds from the text line's top and bottom.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.colorWhite));
                gradientDrawable.setSize(ActivityNavigator.dpToPx(1.0F), 0);
                mCursorDrawable = gradientDrawable;
            }
        }

        setLongClickable(false);
        // The platform caret is turned off because onDraw paints its own cursor.
        setCursorVisible(false);
        // Input stops at mCodeLength characters; for example, a seventh digit typed into a six box
        // code is dropped. Any filters set earlier are replaced.
        setMaxLength(mCodeLength);
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void setMaxLength(int maxLength) {
        if (maxLength >= 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        // Returning false means no cut, copy, paste or select-all from the text context menu is
        // carried out.
        return false;
    }

    public final void startCursorBlink() {

        // Removing pending callbacks before posting keeps at most one queued blinker; when the
        // cursor is not active, any queued one is withdrawn.
        if (isCursorActive()) {
            if (mBlink == null) {
                mBlink = new CursorBlinker(this);
            }
            removeCallbacks(mBlink);
            postDelayed(mBlink, BLINK);
        } else if (mBlink != null) {
            removeCallbacks(mBlink);
        }
    }

    /**
     * True only when the cursor is enabled, the view is focused and the selection is a single
     * caret at a non-negative offset.
     */
    public final boolean isCursorActive() {
        boolean did = mCursorVisible && this.isFocused();
        if (did) {
            int selectionStart = getSelectionStart();

            if (selectionStart < 0) {
                return false;
            }

            int selectionEnd = getSelectionEnd();

            return selectionEnd >= 0 && selectionStart == selectionEnd;
        }
        return false;
    }


    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) {
            if (mBlink != null) {
                mBlink.resume();
            }
            startCursorBlink();
        } else if (mBlink != null) {
            mBlink.cancel();
        }
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Blinking resumes on reattach only if a blinker was already created, that is, after the
        // cursor had been active once.
        if (mBlink != null) {
            mBlink.resume();
            startCursorBlink();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (mBlink != null) {
            mBlink.cancel();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        /*code background*/
        int codeCanvasCount = canvas.save();
        // In the error state every box, filled or not, gets the error drawable, and the canvas
        // moves one box width plus margin after each box.
        if (isShowingError) { // error background
            if (mErrorBackground != null) {
                for (int i = 0; i < mCodeLength; i++) {
                    mErrorBackground.setBounds(0, 0, mCodeWidth, mCodeHeight);
                    mErrorBackground.draw(canvas);
                    canvas.translate(mCodeWidth + mCodeMargin, 0);
                }
            }
        } else { // normal background
            if (mCodeBackground != null) {
                // bgIndex is the text length minus one, so -1 when empty. Box i is selected when
                // bgIndex >= i - 1, which selects the filled boxes and the next empty one. With
                // three characters, bgIndex is 2 and boxes 0 to 3 are selected; with no text, only
                // box 0 is.
                int bgIndex = Math.max(0, getText() == null ? 0 : getText().length()) - 1;
                for (int i = 0; i < mCodeLength; i++) {
                    mCodeBackground.setBounds(0, 0, mCodeWidth, mCodeHeight);
                    if (bgIndex >= i - 1) {
                        mCodeBackground.setState(new int[]{android.R.attr.state_selected});
                    } else {
                        mCodeBackground.setState(new int[]{android.R.attr.state_enabled});
                    }
                    mCodeBackground.draw(canvas);
                    canvas.translate(mCodeWidth + mCodeMargin, 0);
                }
            }
        }
        // Restoring undoes the per-box translations so the text is placed from the view origin.
        canvas.restoreToCount(codeCanvasCount);


        /*text*/
        int codeTextCanvas = canvas.save();
        canvas.translate(0, 0);
        int colorCured = getCurrentTextColor();

        Editable text = getText();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                String content;
                if (shouldHideText) {
                    content = "*";
                } else {
                    content = String.valueOf(text.charAt(i));
                }
                float mTextWidth = getPaint().measureText(content);

                Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
                getPaint().setColor(colorCured);
                // With width 150 and margin 20, box 2 spans 340 to 490, so x is 415 minus half the
                // glyph width. y subtracts the mean of the font top and bottom from half the box
                // height to centre the glyph vertically.
                canvas.drawText(
                        content,
                        (mCodeWidth + mCodeMargin) * i + mCodeWidth / 2.0F - mTextWidth / 2,
                        mCodeHeight / 2.0F - (fontMetrics.top + fontMetrics.bottom) / 2,
                        getPaint()
                );
            }
        }
        canvas.restoreToCount(codeTextCanvas);

        /*cursor drawable*/
        if (mCursorVisible) {
            mCursorFlag = !mCursorFlag;

            // draw on every other frame to make the cursor blink
            if (mCursorFlag) {

                // A cursor resource id is resolved once and then kept in mCursorDrawable.
                if (mCursorDrawable == null && mCursorDrawableRes != 0) {
                    mCursorDrawable = getContext().getDrawable(mCursorDrawableRes);
                }

                if (mCursorDrawable != null) {
                    // The cursor goes in the box right after the last character, for example box 3
                    // when three digits are entered. This relies on the selection being held at
                    // the end of the text.
                    int index = Math.max(0, getText() == null ? 0 : getText().length());
                    // The cursor height comes from the layout line holding the selection, widened
                    // by the drawable's top and bottom padding.
                    int l = getLayout().getLineForOffset(getSelectionStart());
                    int t = getLayout().getLineTop(l);
                    int b = getLayout().getLineBottom(l);

                    Rect rect = new Rect();
                    mCursorDrawable.getPadding(rect);
                    mCursorDrawable.setBounds(0, t - rect.top, mCursorDrawable.getIntrinsicWidth(), b + rect.bottom);

                    int canvasCursorCount = canvas.save();
                    // Centres the cursor horizontally in box index and vertically in mCodeHeight,
                    // using the height of the bounds just set.
                    canvas.translate((mCodeMargin + mCodeWidth) * index + mCodeWidth / 2.0F - mCursorDrawable.getIntrinsicWidth() / 2.0F, (mCodeHeight - mCursorDrawable.getBounds().height()) / 2.0F);
                    mCursorDrawable.draw(canvas);
                    canvas.restoreToCount(canvasCursorCount);
                }
            }
        }
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // Focusing after an error clears the entered code and leaves the error state, so the
            // normal backgrounds come back.
            if (isShowingError) {
                if (getText() != null) {
                    getText().clear();
                }
                isShowingError = false;
                requestLayout();
            }
            setSelection(getText() == null ? 0 : getText().length());
            startCursorBlink();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // With AT_MOST the row takes its natural width. For example, six 150 px boxes with 20 px
        // margins give 5 × 20 + 6 × 150 = 1000 px. Height is always mCodeHeight.
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            width = (int) ((mCodeLength - 1) * mCodeMargin + mCodeWidth * mCodeLength);

            setMeasuredDimension(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mCodeHeight, MeasureSpec.EXACTLY));
        } else {
            // Otherwise the margins are subtracted and the rest is split evenly. For example, 1000
            // px for six boxes gives (1000 − 100) / 6 = 150 px per box, truncated to an int.
            mCodeWidth = (int) ((width - (mCodeLength - 1) * mCodeMargin) / mCodeLength);

            setMeasuredDimension(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(mCodeHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any selection change is pulled back to the end, so taps or arrow keys cannot put the
        // caret inside the code.
        setSelection(getText() == null ? 0 : getText().length());
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Objects.toString(text);

        if (text != null) {
            // When the code is complete, blinking is cancelled and the soft keyboard is hidden.
            if (text.length() >= mCodeLength) {
                if (mBlink != null) {
                    mBlink.cancel();
                }
                ActivityNavigator.hideKeyboard(getContext(), VerificationCodeEditText.this);
            } else {
                // A one-character change that leaves the text one short of complete, as when the
                // last digit of a full code is deleted, resumes the blinking that completion had
                // stopped.
                if (text.length() + 1 == mCodeLength && lengthBefore == 1) {
                    if (mBlink != null) {
                        mBlink.resume();
                        startCursorBlink();
                    }
                }
            }
            // The listener gets the whole text after every change, not only when it is complete.
            if (inputTextListener != null) {
                //每次输入都回调
                inputTextListener.onOtpChanged(text);
            }

        }
    }

    public void setErrorMessage(String message) {
        // From the next draw onward every box uses the error background.
        isShowingError = true;
        requestLayout();
    }

    public void setErrorMessageListener(ErrorMessageListener listener) {

    }

    public void setOnInputTextListener(InputTextListener listener) {
        inputTextListener = listener;
    }

}
