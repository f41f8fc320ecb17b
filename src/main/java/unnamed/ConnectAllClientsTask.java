/*
 * Worker-thread task that first copies the owner's scopes from ErrorReporter.getScopes into its
 * state holder's API client, then asks each client in the list for its remote service using the
 * owner's account accessor and those same scopes.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.Api;

import java.util.ArrayList;

public final class ConnectAllClientsTask extends ConnectionTask {
    public final ArrayList<Api.Client> clients;
    public final ErrorReporter owner2;

    public ConnectAllClientsTask(ErrorReporter owner, ArrayList<Api.Client> clients) {
        super(owner, null);
        this.owner2 = owner;
        this.clients = clients;
    }

    @Override
    @WorkerThread
    public final void execute() {
        // Must run before the loop, because each client call reads the scopes back from the state
        // holder.
        ErrorReporter.getStateHolder(this.owner2).apiClient.scopes = ErrorReporter.getScopes(this.owner2);
        ArrayList<Api.Client> clientList = this.clients;
        int size = clientList.size();
        for (int i = 0; i < size; i++) {
            clientList.get(i).getRemoteService(ErrorReporter.getAccountAccessor(this.owner2), ErrorReporter.getStateHolder(this.owner2).apiClient.scopes);
        }
    }
}
