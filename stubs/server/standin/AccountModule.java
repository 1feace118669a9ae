/*
 * Part of the stand-in for the app's backend (see StandInServer): accounts and sessions.
 */
package standin;

final class AccountModule implements StandInServer.Module {

    @Override
    public void install(StandInServer server) {
        server.secured("api/user/logout", call -> {
            server.forgetToken(call.header("Authorization"));
            return null;
        });
    }
}
