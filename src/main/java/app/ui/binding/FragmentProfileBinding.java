/*
 * Builds the Profile tab's view holder either by inflating the layout or by binding an existing
 * root. Both paths end in bind, where required checks every id before the constructor runs.
 * Nothing here sets text, children or listeners; the binding only holds references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.lorverex.mystromer.R;

/**
 * Binding of fragment_profile, the Profile tab: the user, the bike tiles' container and the links.
 */
public final class FragmentProfileBinding {
  public final ScrollView root;

  public final TextView nameText;

  public final TextView emailText;

  public final LinearLayout bikeList;

  public final TextView accountButton;

  public final TextView addBikeButton;

  public final TextView faqButton;

  public final TextView contactButton;

  public final TextView gdprButton;

  public final TextView termsButton;

  public final TextView imprintButton;

  public final ImageView backButton;

  private FragmentProfileBinding(ScrollView root, TextView nameText, TextView emailText, LinearLayout bikeList, TextView accountButton, TextView addBikeButton, TextView faqButton, TextView contactButton, TextView gdprButton, TextView termsButton, TextView imprintButton, ImageView backButton) {
    this.root = root;
    this.nameText = nameText;
    this.emailText = emailText;
    this.bikeList = bikeList;
    this.accountButton = accountButton;
    this.addBikeButton = addBikeButton;
    this.faqButton = faqButton;
    this.contactButton = contactButton;
    this.gdprButton = gdprButton;
    this.termsButton = termsButton;
    this.imprintButton = imprintButton;
    this.backButton = backButton;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root by hand afterwards. The root therefore
   * gets LayoutParams generated from parent even when it is not attached. With attachToParent
   * true, parent must be non-null.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in argument order and stops at the first missing one. The exception therefore
   * names only that view, even if several are absent.
   */
  public static FragmentProfileBinding bind(View rootView) {
    return new FragmentProfileBinding((ScrollView) rootView, required(rootView, R.id.tv_name), required(rootView, R.id.tv_email), required(rootView, R.id.ll_bike_list), required(rootView, R.id.tv_account), required(rootView, R.id.tv_add_bike), required(rootView, R.id.tv_faq), required(rootView, R.id.tv_contact), required(rootView, R.id.tv_gdpr), required(rootView, R.id.tv_terms), required(rootView, R.id.tv_imprint), required(rootView, R.id.iv_back));
  }

  /**
   * A null lookup becomes a NullPointerException naming the resource entry. The cast to the
   * concrete type happens at the call site in bind.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
