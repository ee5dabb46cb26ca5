/*
 * Lays out a full-size horizontal RecyclerView whose PagerSnapHelper snaps one card to the middle.
 * Each card is scaled by its distance from that middle after every layout and every scroll step.
 * Side padding of half the free width, set after layout, lets the first and last cards reach the
 * middle. Auto-play is a self-reposting task on the main-thread handler. updatePlaying starts or
 * stops it whenever auto-play, attachment or the adapter changes, while touches only pause the
 * moves and leave the timer running.
 */
package ir.telradex.app.slider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal banner of cards on a RecyclerView. One card snaps to the centre, the cards beside
 * it shrink by the centre scale, and with auto-play on the banner moves to the next card after
 * each duration, from the last back to the first. The click listeners are wired by the adapters.
 */
public class BannerLayout extends FrameLayout {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The centre card is this many times as large as the cards beside it; 1 shows all alike.
     */
    private float centerScale = 1.2f;
    private boolean autoPlaying = false;
    private int autoPlayDuration = 4000;
    private boolean isPlaying = false;
    private boolean isTouching = false;
    private boolean isAttached = false;

    /**
     * Reposts itself after every run, whether or not it moved the banner, so a held finger or a
     * single card only skips that turn. Past the last card it jumps to 0 without animation: with 5
     * cards and card 4 snapped, next is 5, so it goes to 0.
     */
    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1 && !isTouching) {
                int next = getCurrentPosition() + 1;
                if (next >= adapter.getItemCount())
                    mRecyclerView.scrollToPosition(0);
                else
                    mRecyclerView.smoothScrollToPosition(next);
            }
            // Reads autoPlayDuration afresh on every run, so a new duration applies from the next
            // run.
            mHandler.postDelayed(this, autoPlayDuration);
        }
    };

    public BannerLayout(Context context) {
        super(context);
        init(context);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mRecyclerView = new RecyclerView(context);
        // Hooks layout completion and each scroll step so the card scales follow every change of
        // position, including flings and programmatic scrolls.
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                centerFirstCard();
                scaleCards();
            }

            @Override
            public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
                int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
                scaleCards();
                return scrolled;
            }
        };
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With clipToPadding off, the cards beside the centred one are still drawn inside the side
        // padding.
        mRecyclerView.setClipToPadding(false);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
        updatePlaying();
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        updatePlaying();
    }

    public void setAutoPlayDuration(int autoPlayDuration) {
        this.autoPlayDuration = autoPlayDuration;
        // While the timer runs it is restarted, so the new delay counts from now; otherwise the
        // value is only stored for the next start.
        if (isPlaying) {
            mHandler.removeCallbacks(mPlayTask);
            mHandler.postDelayed(mPlayTask, autoPlayDuration);
        }
    }

    public void setCenterScale(float centerScale) {
        this.centerScale = centerScale;
        scaleCards();
    }

    private int getCurrentPosition() {
        // With no snapped view yet, for example before any child is laid out, the position reads
        // as 0.
        View snap = mSnapHelper.findSnapView(mLayoutManager);
        return snap == null ? 0 : mLayoutManager.getPosition(snap);
    }

    /**
     * Padding of half the free width on both sides lets the first and the last card reach the
     * centre.
     */
    private void centerFirstCard() {
        if (mLayoutManager.getChildCount() == 0 || mRecyclerView.getWidth() == 0)
            return;
        // Uses the first child's width for every card; for example, a 1080 px list with 800 px
        // cards gives 140 px on each side. A card wider than the list gives 0.
        int pad = Math.max(0, (mRecyclerView.getWidth() - mLayoutManager.getChildAt(0).getWidth()) / 2);
        // Only a changed padding is applied, which stops the layout-completed hook from posting
        // again once the padding has settled.
        if (pad != mRecyclerView.getPaddingLeft() || pad != mRecyclerView.getPaddingRight()) {
            int first = Math.max(0, mLayoutManager.findFirstVisibleItemPosition());
            // Posted so that the padding change, which asks for a new layout, runs after the
            // current layout pass. Scrolling afterwards returns the list to the item that was
            // first visible before the change.
            mRecyclerView.post(() -> {
                mRecyclerView.setPadding(pad, mRecyclerView.getPaddingTop(), pad, mRecyclerView.getPaddingBottom());
                mRecyclerView.scrollToPosition(first);
            });
        }
    }

    private void scaleCards() {
        // The middle of the area between the paddings; with equal side padding this is half the
        // width.
        float middle = (mRecyclerView.getPaddingLeft() + mRecyclerView.getWidth() - mRecyclerView.getPaddingRight()) / 2f;
        for (int i = 0; i < mLayoutManager.getChildCount(); i++) {
            View card = mLayoutManager.getChildAt(i);
            // Unmeasured cards are skipped, which also keeps the division below from using a zero
            // width.
            if (card.getWidth() == 0)
                continue;
            float cardMiddle = (mLayoutManager.getDecoratedLeft(card) + mLayoutManager.getDecoratedRight(card)) / 2f;
            float fraction = Math.min(1f, Math.abs(cardMiddle - middle) / card.getWidth());
            // The scale falls linearly from 1 at the middle to 1/centerScale at a card width or
            // more away. With centerScale 1.2, a 300 px card whose middle is 150 px off gets
            // fraction 0.5 and a scale of 1 − 0.1667 × 0.5 ≈ 0.917.
            float scale = 1f - (1f - 1f / centerScale) * fraction;
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }

    /**
     * Plays only while auto-play is on, the banner is attached and there is an adapter.
     */
    private void updatePlaying() {
        boolean play = autoPlaying && isAttached && mRecyclerView.getAdapter() != null;
        // Nothing is done when the state stays the same, so repeated calls, such as a new adapter
        // while playing, do not reset the timer.
        if (play == isPlaying)
            return;
        isPlaying = play;
        // Removing first leaves at most one pending task.
        mHandler.removeCallbacks(mPlayTask);
        if (play)
            mHandler.postDelayed(mPlayTask, autoPlayDuration);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A card held by the finger is not moved away by auto-play.
        int action = ev.getActionMasked();
        // Seen here, before the RecyclerView handles the event, so the flag is set even when the
        // list consumes the touch. Only the final up or a cancel clears it.
        if (action == MotionEvent.ACTION_DOWN)
            isTouching = true;
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
            isTouching = false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
        updatePlaying();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the timer; a later attach starts it again with a full delay.
        isAttached = false;
        updatePlaying();
    }

    /**
     * Callbacks for the adapters to use; BannerLayout itself never calls them.
     */
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public interface OnBtnClickListener {
        void onBtnClick(int position);
    }

    public interface OnBinBtnClickListener {
        void onBinBtnClick(int position);
    }
}
