/*
 * Holds typed references to the views of the learn_words_page layout, whose root is a FrameLayout,
 * so callers reach each view through a field. Instances come from either inflate method or from
 * bind on an existing view, and both inflate paths end in bind. bind looks up the seventeen
 * required child views by id in a fixed order. It either returns a binding holding all of them
 * plus the root, or throws at the first one it cannot find. Every field is final and set once in
 * the private constructor.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysaren.R;

import omid.code.item.Widget.EditText_Component;
import omid.code.item.Widget.TextView_Component;

public final class LearnWordsPageBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; bind casts the incoming view to FrameLayout
   * before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton AddWord;

  @NonNull
  public final ImageView Back;

  @NonNull
  public final LinearLayout Backward;

  @NonNull
  public final TextView_Component Count;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final LinearLayout Done;

  @NonNull
  public final ImageView DoneIcon;

  @NonNull
  public final TextView_Component DoneText;

  @NonNull
  public final LinearLayout Forward;

  @NonNull
  public final FloatingActionButton Go;

  @NonNull
  public final TextView_Component Mean;

  @NonNull
  public final CoordinatorLayout MeanLay;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final FloatingActionButton Pause;

  @NonNull
  public final FloatingActionButton Play;

  @NonNull
  public final EditText_Component Search;

  @NonNull
  public final TextView_Component Word;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked non-null.
   */
  private LearnWordsPageBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton AddWord, @NonNull ImageView Back,
      @NonNull LinearLayout Backward, @NonNull TextView_Component Count,
      @NonNull TextView_Component Description, @NonNull LinearLayout Done,
      @NonNull ImageView DoneIcon, @NonNull TextView_Component DoneText,
      @NonNull LinearLayout Forward, @NonNull FloatingActionButton Go,
      @NonNull TextView_Component Mean, @NonNull CoordinatorLayout MeanLay,
      @NonNull TextView_Component Name, @NonNull FloatingActionButton Pause,
      @NonNull FloatingActionButton Play, @NonNull EditText_Component Search,
      @NonNull TextView_Component Word) {
    this.rootView = rootView;
    this.AddWord = AddWord;
    this.Back = Back;
    this.Backward = Backward;
    this.Count = Count;
    this.Description = Description;
    this.Done = Done;
    this.DoneIcon = DoneIcon;
    this.DoneText = DoneText;
    this.Forward = Forward;
    this.Go = Go;
    this.Mean = Mean;
    this.MeanLay = MeanLay;
    this.Name = Name;
    this.Pause = Pause;
    this.Play = Play;
    this.Search = Search;
    this.Word = Word;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static LearnWordsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnWordsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
    // than the inflated root that bind needs; the parent is still passed so the root gets layout
    // params that suit it.
    View root = inflater.inflate(R.layout.learn_words_page, parent, false);
    // Attaching happens here by hand, so attachToParent set to true needs a non-null parent or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnWordsPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      // Each step sets id before its lookup. The generic result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // yielding null.
      id = R.id.AddWord;
      FloatingActionButton AddWord = ViewBindings.findChildViewById(rootView, id);
      if (AddWord == null) {
        break missingId;
      }

      id = R.id.Back;
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Backward;
      LinearLayout Backward = ViewBindings.findChildViewById(rootView, id);
      if (Backward == null) {
        break missingId;
      }

      id = R.id.Count;
      TextView_Component Count = ViewBindings.findChildViewById(rootView, id);
      if (Count == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Done;
      LinearLayout Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.DoneIcon;
      ImageView DoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (DoneIcon == null) {
        break missingId;
      }

      id = R.id.DoneText;
      TextView_Component DoneText = ViewBindings.findChildViewById(rootView, id);
      if (DoneText == null) {
        break missingId;
      }

      id = R.id.Forward;
      LinearLayout Forward = ViewBindings.findChildViewById(rootView, id);
      if (Forward == null) {
        break missingId;
      }

      id = R.id.Go;
      FloatingActionButton Go = ViewBindings.findChildViewById(rootView, id);
      if (Go == null) {
        break missingId;
      }

      id = R.id.Mean;
      TextView_Component Mean = ViewBindings.findChildViewById(rootView, id);
      if (Mean == null) {
        break missingId;
      }

      id = R.id.MeanLay;
      CoordinatorLayout MeanLay = ViewBindings.findChildViewById(rootView, id);
      if (MeanLay == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Pause;
      FloatingActionButton Pause = ViewBindings.findChildViewById(rootView, id);
      if (Pause == null) {
        break missingId;
      }

      id = R.id.Play;
      FloatingActionButton Play = ViewBindings.findChildViewById(rootView, id);
      if (Play == null) {
        break missingId;
      }

      id = R.id.Search;
      EditText_Component Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      id = R.id.Word;
      TextView_Component Word = ViewBindings.findChildViewById(rootView, id);
      if (Word == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; throws ClassCastException if rootView
      // is not a FrameLayout.
      return new LearnWordsPageBinding((FrameLayout) rootView, AddWord, Back, Backward, Count,
          Description, Done, DoneIcon, DoneText, Forward, Go, Mean, MeanLay, Name, Pause, Play,
          Search, Word);
    }
    // Example: if AddWord and Back are found but Backward is not, the break leaves id at
    // R.id.Backward, no later lookup runs, and the message carries that id's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
