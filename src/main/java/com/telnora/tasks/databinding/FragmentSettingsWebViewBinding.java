package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.R;

/**
 * Binds a layout whose root is a WebView. When the binding is built through inflate, rootView and
 * webView hold that same view.
 */
public final class FragmentSettingsWebViewBinding implements ViewBinding {
  @NonNull
  public final WebView rootView;

  @NonNull
  public final WebView webView;

  public FragmentSettingsWebViewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent, which may be null, only supplies layout parameters. The
    // caller must add the returned root itself. If the layout root is not a WebView, the cast
    // below throws ClassCastException.
    View root = inflater.inflate(R.layout.fragment_settings_web_view, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the WebView itself.
    WebView webView = (WebView) root;

    // Both fields receive the same instance, so a change made through either one is seen through
    // the other.
    return new FragmentSettingsWebViewBinding(webView, webView);
  }
}
