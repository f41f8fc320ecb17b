// Stand-in for the ad SDK network component's response, which ResponseCallback2 receives. Its
// callers read nothing from it.
package unnamed;

public class HttpResponse6 {
}
