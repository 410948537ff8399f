// Stand-in for the Facebook SDK's com.facebook.GraphResponse (not the real SDK): the reply of a
// stand-in GraphRequest, which carries nothing.
package com.facebook;

public class GraphResponse {
}
