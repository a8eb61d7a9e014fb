/*
 * Shows the comment thread for one match, with an input bar, a login prompt and a delete panel.
 * onCreateView binds the views, attaches a keyboard layout listener to the activity's content
 * view, and takes the comment language and page size from CurrentState config. It then asks
 * CommentStore for the first page, and the callback appends that page in reverse and builds the
 * CommentAdapter. Later pages come through CommentScrollListener and CommentLoadMoreListener,
 * which read and write this fragment's lastCommentId, lastLikeCount, loadingMore and noMoreData
 * fields. The adapter gets this fragment as its CommentListener for likes, replies and delete
 * prompts, and onDestroyView removes the layout listener.
 */
package app.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;
import app.comment.CommentAdapter;
import app.comment.CurrentState;
import app.schedule.HomeListener;
import app.worldcup.data.CommentStore;
import app.worldcup.data.CommentsCallback;
import keyboard.KeyboardLayoutListener;
import keyboard.LayoutListenerHandle;
import keyboard.WeakLayoutListenerHolder;
import app.util.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import livescore.schedule.worldcup.R;
import schedule.football.worldcup.lib.model.TableComment;
import schedule.football.worldcup.lib.model.TableMatches;
import schedule.football.worldcup.reflect.controller.WrapContentLinearLayoutManager;

public class CommentFragment extends Fragment implements CommentAdapter.CommentListener {

    /**
     * Index of the item in each fetched page whose id and like count become the cursor for the
     * next request.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Cursor pair taken from index 0 of the latest page and passed back to
     * CommentStore.loadComments when scrolling asks for more.
     */
    public String lastCommentId;
    public double lastLikeCount;

    public LottieAnimationView animationView;
    public RecyclerView recyclerView;
    public View emptyView;
    public List<TableComment> comments;
    public CommentAdapter adapter;
    public WrapContentLinearLayoutManager layoutManager;
    public String language = "en";
    /**
     * Defaults of 10 items per page and 200 characters; pagingLength is replaced only by a
     * positive value from the config.
     */
    public int pagingLength = 10, maxInputLength = 200;
    public String matchId;
    public LayoutListenerHandle globalLayoutHandle;
    public View registerView, loadingBlocker;
    public EditText commentInput;
    public ImageView avatarView;
    public View sendView;

    public FragmentActivity activity;
    /**
     * Set by startReply and showDeleteOption so the later send or delete step knows which comment
     * and position it acts on.
     */
    public TableComment pendingReplyComment, pendingDeleteComment;
    public int replyPosition;
    public String pendingDeleteKey;
    public int pendingDeletePosition;

    public View deleteView, deleteOutsideView;
    /**
     * Once true, CommentScrollListener stops requesting pages.
     */
    public boolean noMoreData;

    // For login process
    public HomeListener loginHost;
    /**
     * Set before a page request and cleared by CommentLoadMoreListener, so only one request is in
     * flight at a time.
     */
    public boolean loadingMore;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement HomeListener leaves loginHost null, and startReply then
        // does nothing for a logged-out user.
        try {
            loginHost = (HomeListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_comment, container, false);
        animationView = rootView.findViewById(R.id.animation_view);
        recyclerView = rootView.findViewById(R.id.rcv_news_list);
        emptyView = rootView.findViewById(R.id.ll_empty);
        deleteView = rootView.findViewById(R.id.rlt_comment_delete);
        deleteOutsideView = rootView.findViewById(R.id.rlt_comment_delete_outside);
        deleteOutsideView.setOnClickListener(new CloseClickListener(this));
        View closeBtn = rootView.findViewById(R.id.imv_comment_close);
        closeBtn.setOnClickListener(new CloseClickListener(this));
        View deleteBtn = rootView.findViewById(R.id.imv_comment_delete);
        deleteBtn.setOnClickListener(new DeleteClickListener(this));
        registerView = rootView.findViewById(R.id.rlt_comment_register);
        registerView.setOnClickListener(new LoginClickListener(this));
        loadingBlocker = rootView.findViewById(R.id.rlt_comment_prevent_loading);
        // A click listener makes the blocker clickable, so it swallows taps while loading instead
        // of passing them to the views beneath.
        loadingBlocker.setOnClickListener(NoOpClickListener.instance);
        commentInput = rootView.findViewById(R.id.edt_comment);
        avatarView = rootView.findViewById(R.id.imv_comment_avatar);
        sendView = rootView.findViewById(R.id.imv_comment_send);
        // Runs before the data load so the bar already shows either the register prompt or the
        // avatar.
        updateAvatar();

        // Watch the activity's content view for keyboard visibility changes
        Activity hostActivity = activity;
        FragmentOwner keyboardListener = new FragmentOwner(this);
        // Depends on onCreate having stored the activity; a null activity fails here with this
        // message.
        Objects.requireNonNull(hostActivity, "Parameter:activity must not be null");
        int softInputMode = hostActivity.getWindow().getAttributes().softInputMode;
        // Accepts only adjustResize or the unspecified mode 0; any other soft input mode makes
        // onCreateView throw.
        if (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE != softInputMode && softInputMode != 0) {
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is not ADJUST_RESIZE");
        }
        // The listener goes on the first child of the content view; onDestroyView() unregisters from
        // that same child, so it must still be in place then.
        View contentChild = ((ViewGroup) hostActivity.findViewById(android.R.id.content)).getChildAt(0);
        KeyboardLayoutListener layoutListener = new KeyboardLayoutListener(contentChild, keyboardListener);
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Weak references let onDestroyView() find and remove the listener without this handle
        // keeping the activity alive.
        globalLayoutHandle = new WeakLayoutListenerHolder(hostActivity, layoutListener);

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With maxInputLength 200, the toast appears only when the text is exactly 199
                // characters long; at that length the send button keeps whatever visibility it
                // already had.
                if (s.length() == maxInputLength - 1)
                    Toast.makeText(activity, getString(R.string.maximum_character), Toast.LENGTH_SHORT).show();
                else if (s.length() <= 0)
                    sendView.setVisibility(View.INVISIBLE);
                else
                    sendView.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The device language is used only if the config lists it; for example, a device language
        // of "vi" with a config list of ["en", "VI"] becomes "VI".
        Locale locale = AppUtils.getLocale(activity);
        if (locale != null && !AppUtils.isEmpty(locale.getLanguage()))
            language = locale.getLanguage();
        // Missing config or an empty language list forces English and keeps the default page size.
        if (CurrentState.root == null || CurrentState.root.tableConfig == null ||
                CurrentState.root.tableConfig.commentLang == null || CurrentState.root.tableConfig.commentLang.size() <= 0) {
            language = "en";
        } else {
            boolean isSupport = false;
            // The loop does not break, so if several entries match without regard to case, the
            // last one sets the spelling used.
            for (String t : CurrentState.root.tableConfig.commentLang) {
                if (t.equalsIgnoreCase(language)) {
                    isSupport = true;
                    language = t;
                }
            }
            if (!isSupport) {
                language = "en";
            }
            int tempPagingLength = CurrentState.root.tableConfig.commentPagingLength;
            if (tempPagingLength > 0)
                pagingLength = tempPagingLength;
        }
        layoutManager = new WrapContentLinearLayoutManager(activity);
        comments = new ArrayList<>();
        // Without a TableMatches under "matchDetail" there is no match id, no request is made and
        // the send button gets no handler.
        Serializable obj = arguments.getSerializable("matchDetail");
        if (obj != null && obj instanceof TableMatches) {
            TableMatches matchDetail = (TableMatches) obj;
            matchId = matchDetail.id;
            String compId = "WorldCup2022";
            // The first page passes null and 0.0 in the positions where CommentScrollListener
            // later passes lastCommentId and lastLikeCount.
            CommentStore.loadComments(compId, matchId, language, null, pagingLength, CurrentState.currentKey, false, null, 0.0, new CommentsCallback() {
                @Override
                public void onLoaded(List<TableComment> commentList) {
                    // The callback can arrive after the fragment is gone or hidden; it then only
                    // clears the loading overlay.
                    if (!isAdded() || !isVisible() || activity.isFinishing()) {
                        hideLoading(CommentFragment.this);
                        return;
                    }
                    if (commentList != null && commentList.size() > 0) {
                        // The cursor comes from the page's first item, which ends up last in the
                        // list after the reverse append.
                        lastCommentId = commentList.get(DEFAULT_INDEX).commentId;
                        lastLikeCount = commentList.get(DEFAULT_INDEX).likeCount;
                        addReversedComments(commentList, comments);
                        adapter = new CommentAdapter(activity, comments, false);
                        // A full first page means more may exist: with pagingLength 10, 10 or more
                        // comments show the footer and start scroll paging, while 9 or fewer do
                        // not.
                        if (comments.size() > pagingLength - 1) {
                            adapter.footerVisible = true;
                            recyclerView.addOnScrollListener(new CommentScrollListener(CommentFragment.this));
                        }
                        adapter.listener = CommentFragment.this;
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    } else {
                        // Even with no comments an adapter is attached, because later callbacks
                        // such as toggleLike use fragment.adapter.
                        showEmptyState();
                        setupAdapter();
                    }
                    hideLoading(CommentFragment.this);
                }

                @Override
                public void onError(String error) {
                    showEmptyState();
                    setupAdapter();
                    hideLoading(CommentFragment.this);
                }
            });
            // The submit handler is set only when a match is present.
            sendView.setOnClickListener(new SubmitCommentClickListener(CommentFragment.this, matchDetail));
        } else {
            showEmptyState();
            setupAdapter();
        }
        return rootView;
    }

    /**
     * Appends src to destination in reverse order, so [c3, c2, c1] is added as c1, c2, c3; each
     * comment with replies is flagged to show its view-comments control, and an empty src adds
     * nothing.
     */
    public final void addReversedComments(List<TableComment> src, List<TableComment> destination) {
        for (int i = src.size() - 1; i >= 0; i--) {
            TableComment comment = src.get(i);
            if (comment.replyCount > 0)
                comment.showViewComment = true;
            destination.add(comment);
        }
    }

    @Override
    public void onDestroyView() {
        called = true;
        // Removes the listener from the same content child it was added to in onCreateView; if the
        // activity or listener has already been collected, nothing is removed.
        LayoutListenerHandle handle = globalLayoutHandle;
        if (handle != null) {
            WeakLayoutListenerHolder holder = (WeakLayoutListenerHolder) handle;
            Activity hostActivity = holder.activityRef.get();
            ViewTreeObserver.OnGlobalLayoutListener listener = holder.listenerRef.get();
            if (hostActivity != null && listener != null) {
                ((ViewGroup) hostActivity.findViewById(android.R.id.content)).getChildAt(0).getViewTreeObserver()
                        .removeOnGlobalLayoutListener(listener);
            }
            // Clearing both references leaves the holder empty even when removal was skipped.
            holder.activityRef.clear();
            holder.listenerRef.clear();
        }
    }

    public final void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    /**
     * Binds a new adapter over the current comments list with this fragment as listener, for the
     * empty or failed load paths.
     */
    public final void setupAdapter() {
        adapter = new CommentAdapter(activity, comments, false);
        adapter.listener = CommentFragment.this;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * No logged-in user shows the register view; otherwise the avatar loads with a default color
     * placeholder.
     */
    public final void updateAvatar() {
        if (CurrentState.user == null) {
            registerView.setVisibility(View.VISIBLE);
            avatarView.setVisibility(View.GONE);
        } else {
            registerView.setVisibility(View.GONE);
            avatarView.setVisibility(View.VISIBLE);
            ImageLoader.loadWithOptions(CurrentState.user.avatarUrl, avatarView, R.color.avatar_default, 400, 0, true, null);
        }
    }

    // Drops replies that were only added locally
    public static void removeLocalReplies(CommentFragment fragment, List<TableComment> replyList) {
        if (replyList != null) {
            // Uses the iterator's remove so entries can be dropped during the loop without a
            // ConcurrentModificationException; a null list is ignored.
            Iterator<TableComment> it = replyList.iterator();
            while (it.hasNext()) {
                TableComment comment = it.next();
                if (comment.replyInLocal)
                    it.remove();
            }
        }
    }

    /**
     * Stops the Lottie animation and hides the blocker so touches reach the list again.
     */
    public static void hideLoading(CommentFragment fragment) {
        fragment.animationView.cancelAnimation();
        fragment.animationView.setVisibility(View.GONE);
        fragment.loadingBlocker.setVisibility(View.GONE);
    }

    /**
     * Linear scan that returns true when any key equals userId, whatever Boolean is stored for it.
     */
    public final boolean hasUserLiked(HashMap<String, Boolean> userLike, String userId) {
        for (Map.Entry<String, Boolean> mp : userLike.entrySet()) {
            if (mp.getKey().equals(userId))
                return true;
        }
        return false;
    }

    /**
     * Closes the delete panel together with its outside overlay, which shares the close click
     * listener.
     */
    public final void hideDeleteViews() {
        deleteView.setVisibility(View.GONE);
        deleteOutsideView.setVisibility(View.GONE);
    }

    /**
     * @param replyParentKey Nếu là comment gốc bây h = null. Nếu là reply thì có trị
     */
    @Override
    public void toggleLike(TableComment comment, int pos, String replyParentKey) {
        // The flag flips first, and the map and server are updated only where they disagree with
        // the new flag.
        comment.likedByCurrentUser = !comment.likedByCurrentUser;
        if (AppUtils.isEmpty(replyParentKey)) {
            // Liking adds the current key and sends the like only if the key was absent; unliking
            // removes the key and sends only if it was present. When the flag and map already
            // agree, no request is sent, but the row still refreshes.
            if (comment.likedByCurrentUser && !hasUserLiked(comment.userLiked, CurrentState.currentKey)) {
                comment.userLiked.put(CurrentState.currentKey, true);
                CommentStore.setCommentLiked("WorldCup2022", matchId, language, comment.commentId, comment.likedByCurrentUser, CurrentState.currentKey);
            } else if (!comment.likedByCurrentUser && hasUserLiked(comment.userLiked, CurrentState.currentKey)) {
                if (!AppUtils.isEmpty(CurrentState.currentKey))
                    comment.userLiked.remove(CurrentState.currentKey);
                CommentStore.setCommentLiked("WorldCup2022", matchId, language, comment.commentId, comment.likedByCurrentUser, CurrentState.currentKey);
            }
        } else {
            // Replies go through setReplyLiked keyed by the parent, with no match id or language.
            if (comment.likedByCurrentUser && !hasUserLiked(comment.userLiked, CurrentState.currentKey)) {
                comment.userLiked.put(CurrentState.currentKey, true);
                CommentStore.setReplyLiked("WorldCup2022", replyParentKey, comment.commentId, comment.likedByCurrentUser, CurrentState.currentKey);
            } else if (!comment.likedByCurrentUser && hasUserLiked(comment.userLiked, CurrentState.currentKey)) {
                if (!AppUtils.isEmpty(CurrentState.currentKey))
                    comment.userLiked.remove(CurrentState.currentKey);
                CommentStore.setReplyLiked("WorldCup2022", replyParentKey, comment.commentId, comment.likedByCurrentUser, CurrentState.currentKey);
            }
        }
        // Redraws just the one row at pos.
        adapter.observable.notifyItemRangeChanged(pos, 1);
    }

    @Override
    public void startReply(TableComment comment, int pos) {
        // A logged-out user gets the login screen from the host, if there is one, and no reply is
        // started.
        if (CurrentState.user == null) {
            if (loginHost != null)
                loginHost.showLogin(new AvatarRefreshCallback(this));
        } else {
            commentInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forces the soft keyboard open for the focused input.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            // These values stay until they are overwritten by the next startReply.
            pendingReplyComment = comment;
            replyPosition = pos;
        }
    }

    @Override
    public void showDeleteOption(TableComment parent, TableComment comment, final String replyKey, int pos, int replyPosition) {
        // Only the comment's author sees the delete panel; for anyone else the tap does nothing.
        if (CurrentState.user != null && comment.authorId.equals(CurrentState.user.userId)) {
            deleteView.setVisibility(View.VISIBLE);
            deleteOutsideView.setVisibility(View.VISIBLE);
            // The parent is stored for deletion, not the tapped comment.
            pendingDeleteComment = parent;
            pendingDeleteKey = replyKey;
            pendingDeletePosition = pos;
        }
    }
}
