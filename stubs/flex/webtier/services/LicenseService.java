// Stand-in for the licence check, which finds no licence here.
package flex.webtier.services;

public class LicenseService
{
    public boolean isMxmlCompileEnabled() { return false; }
}
