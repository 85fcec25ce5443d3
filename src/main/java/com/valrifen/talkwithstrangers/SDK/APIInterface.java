package com.valrifen.talkwithstrangers.SDK;

import unnamed.t35;
import unnamed.v45;

public interface APIInterface {

    /**
     * The path is relative to the base URL set in APIClient. The package name and DAId are fixed
     * in the query, so every call asks for the same record.
     */
    @v45("example_sdk/Web-services/Displayrecord.php?PackageName=com.valrifen.talkwithstrangers&&DAId=152")
    t35<MainAd> doGetListResources();
}
