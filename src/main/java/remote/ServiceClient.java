/*
 * Declares no members, so all of its behavior is inherited from a_2.
 */
package remote;

import com.google.android.gms.common.internal.a_2;

public class ServiceClient extends a_2 {
}
