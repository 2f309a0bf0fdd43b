/*
 * Holds the account screen's views, built either by inflating the layout or by binding an existing
 * root. Both routes end in bind, whose required calls throw on the first absent id. The
 * LinearLayout fields wrap whole sections, and the TextView fields show single account values.
 * Nothing here sets text or listeners; the binding only holds references for its caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.lorverex.mystromer.R;

/**
 * Binding of fragment_useraccount_profile: the account data and the sections that open the editors.
 */
public final class UserAccountBinding {
  public final ScrollView root;

  public final LinearLayout editUser;

  public final LinearLayout emailLayout;

  public final LinearLayout personalDataLayout;

  public final LinearLayout contactLayout;

  public final LinearLayout communicationLayout;

  public final TextView fullName;

  public final TextView street;

  public final TextView city;

  public final TextView country;

  public final TextView email;

  public final TextView bodySize;

  public final TextView bodyWeight;

  public final TextView gender;

  public final TextView birthdate;

  public final TextView phone;

  public final TextView mobilePhone;

  public final TextView newsletter;

  /**
   * Views are stored in the order bind passes them. Because the parameters are positional,
   * swapping two of the same type in bind would wire the wrong view without any error.
   */
  private UserAccountBinding(ScrollView root, LinearLayout editUser, LinearLayout emailLayout, LinearLayout personalDataLayout, LinearLayout contactLayout, LinearLayout communicationLayout, TextView fullName, TextView street, TextView city, TextView country, TextView email, TextView bodySize, TextView bodyWeight, TextView gender, TextView birthdate, TextView phone, TextView mobilePhone, TextView newsletter) {
    this.root = root;
    this.editUser = editUser;
    this.emailLayout = emailLayout;
    this.personalDataLayout = personalDataLayout;
    this.contactLayout = contactLayout;
    this.communicationLayout = communicationLayout;
    this.fullName = fullName;
    this.street = street;
    this.city = city;
    this.country = country;
    this.email = email;
    this.bodySize = bodySize;
    this.bodyWeight = bodyWeight;
    this.gender = gender;
    this.birthdate = birthdate;
    this.phone = phone;
    this.mobilePhone = mobilePhone;
    this.newsletter = newsletter;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static UserAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root by hand afterwards, so LayoutParams come
   * from parent. With attachToParent true, parent must be non-null.
   */
  public static UserAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_useraccount_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserAccountBinding bind(View rootView) {
    // The cast requires the layout's top view to be a ScrollView. Two ids differ from their field
    // names: email reads tv_account_email and birthdate reads tv_birthdate_value.
    return new UserAccountBinding((ScrollView) rootView, required(rootView, R.id.ll_edit_user), required(rootView, R.id.ll_email), required(rootView, R.id.ll_personal_data), required(rootView, R.id.ll_contact), required(rootView, R.id.ll_communication), required(rootView, R.id.tv_full_name), required(rootView, R.id.tv_street), required(rootView, R.id.tv_city), required(rootView, R.id.tv_country), required(rootView, R.id.tv_account_email), required(rootView, R.id.tv_body_size), required(rootView, R.id.tv_body_weight), required(rootView, R.id.tv_gender), required(rootView, R.id.tv_birthdate_value), required(rootView, R.id.tv_phone), required(rootView, R.id.tv_mobile_phone), required(rootView, R.id.tv_newsletter));
  }

  /**
   * Returns the view typed as T. A null lookup throws NullPointerException carrying the id's
   * resource name, so the failing entry shows in the crash.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
