// Stand-in for the Google sign-in module's bootstrap class.
package ti.googlesignin;

public final class GooglesigninBootstrap
{
}
