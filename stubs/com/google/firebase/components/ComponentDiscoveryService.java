// Stand-in for the Firebase component discovery service class (not served here); only its class is named.
package com.google.firebase.components;

public final class ComponentDiscoveryService {
}
