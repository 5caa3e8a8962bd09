/*
 * A client contract whose register and subscribe calls each return a Task.
 */
package apiclient;

import app.auth.parcel.HasFeatures;

import com.google.android.gms.tasks.Task;

public interface ApiClient {

    Task register(HasFeatures... apis);

    Task subscribe(ClientRequest request);

}
