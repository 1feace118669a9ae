/*
 * Part of the stand-in for the app's backend (see StandInServer): the areas it answers.
 */
package standin;

import java.io.IOException;

public final class Backend {

    private Backend() {
    }

    /** Starts the stand-in server at the app's base URL with every area installed. */
    public static StandInServer start(String baseUrl) throws IOException {
        UploadModule upload = new UploadModule();
        return StandInServer.start(baseUrl,
                new AccountModule(),
                new MetaModule(),
                new HomeModule(),
                new VersionModule(),
                new LoanModule(),
                upload,
                new RecordsModule(),
                new MessageModule(),
                new SalesModule(),
                new ContactsModule(),
                new IdentityModule(upload));
    }
}
