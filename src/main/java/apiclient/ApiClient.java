package apiclient;

import app.auth.parcel.HasFeatures;

import gd.j_2;

/**
 * Client that registers feature APIs and subscribes requests, returning j_2 results.
 */
public interface ApiClient {

    j_2 register(HasFeatures... apis);

    j_2 subscribe(ClientRequest request);

}
