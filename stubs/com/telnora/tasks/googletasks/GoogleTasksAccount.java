// Stand-in for Google sign-in and the Google Tasks API, which can't be had here: no account is ever
// signed in, so signing in fails and a sync moves nothing; the lists and tasks stay in the local tables.
package com.telnora.tasks.googletasks;

import androidx.annotation.Nullable;

public final class GoogleTasksAccount {

  /** The signed-in account's e-mail, or null when none is signed in. */
  @Nullable
  public String signedInEmail() {
    return null;
  }

  /** Starts a sign-in; returns whether an account is signed in after it. */
  public boolean signIn() {
    return signedInEmail() != null;
  }

  /** Sends the local lists and tasks to the signed-in account and back; returns how many moved. */
  public int sync() {
    return 0;
  }
}
