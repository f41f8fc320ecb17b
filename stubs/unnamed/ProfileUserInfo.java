// Stands in for the account SDK's user model: the user's name and avatar as the server gives them.
package unnamed;

public class ProfileUserInfo {
    public String name;
    public String avatarUrl;

    public ProfileUserInfo(String name, String avatarUrl) {
        this.name = name;
        this.avatarUrl = avatarUrl;
    }
}
