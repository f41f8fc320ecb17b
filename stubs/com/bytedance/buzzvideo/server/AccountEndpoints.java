// Stand-in for the app's passport server, the part the account SDK (AccountApiImpl's requests, BDAccountDelegate) calls:
// email login and sign-up (a code sent to the email, verified for a ticket), the registered-email check, logout,
// SMS login (a code sent to the mobile number), logging in with or binding a third-party platform's token, unbinding a platform, the user's info and its edit (name, description, uploaded avatar), over a small set of accounts (Aiko's Google and Ben's Facebook tokens known); an account made here gets its profile on the user server (ProfileEndpoints). A login or sign-up answers the
// user and a session key; the calls that need a session send it back as session_key. Registers on
// LocalServer under /passport/. The latest login, while open, is the device's user for the live
// server's calls, which carry no session (deviceUser).
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountEndpoints {

    /** Error codes in the passport's range: wrong email or password, email taken, wrong code, no session. */
    public static final int ERROR_WRONG_PASSWORD = 1009;
    public static final int ERROR_EMAIL_REGISTERED = 1023;
    public static final int ERROR_WRONG_CODE = 1202;
    public static final int ERROR_NO_SESSION = 1105;

    private static final class Account {
        final long userId;
        final String email;
        final String password;
        String name;
        String avatarUrl;
        int avatarVersion;
        final Set<String> platforms = new LinkedHashSet<>();

        Account(long userId, String email, String password, String name) {
            this.userId = userId;
            this.email = email;
            this.password = password;
            this.name = name;
            this.avatarUrl = "https://p.example/avatar/" + userId + ".jpg";
        }
    }

    /** email to account. */
    private static final Map<String, Account> ACCOUNTS = new LinkedHashMap<>();
    /** session key to email. */
    private static final Map<String, String> SESSIONS = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** email to the last code sent to it. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** ticket (a verified code) to email. */
    private static final Map<String, String> TICKETS = new ConcurrentHashMap<>();
    /** mobile number to the email of the account that it signs in. */
    private static final Map<String, String> MOBILES = new ConcurrentHashMap<>();
    /** platform:token to the email of the account that the platform's token signs in. */
    private static final Map<String, String> PLATFORM_TOKENS = new ConcurrentHashMap<>();
    private static long nextUserId = 2001L;

    static {
        // The profile server's users 1001 and 1002.
        account(1001L, "aiko@mail.example", "aiko1234", "Aiko").platforms.add("google");
        account(1002L, "ben@mail.example", "ben12345", "Ben").platforms.add("facebook");
        // The platform tokens of their bound accounts.
        PLATFORM_TOKENS.put("google:aiko-google-id-token", "aiko@mail.example");
        PLATFORM_TOKENS.put("facebook:ben-facebook-token", "ben@mail.example");
    }

    private AccountEndpoints() {
    }

    /** A new account, with its profile on the user server. */
    private static Account account(String email, String password, String name) {
        Account account = account(nextUserId++, email, password, name);
        ProfileEndpoints.edit(account.userId, name, null);
        return account;
    }

    private static Account account(long userId, String email, String password, String name) {
        Account account = new Account(userId, email, password, name);
        ACCOUNTS.put(email, account);
        return account;
    }

    /** Registers the endpoints. */
    public static void register() {
        LocalServer.register("/passport/email/login/", call -> login(call.form()));
        LocalServer.register("/passport/email/check_registered/", call -> checkRegistered(call.form()));
        LocalServer.register("/passport/email/send_code/", call -> sendCode(call.form()));
        LocalServer.register("/passport/email/register/code_verify/", call -> verifyCode(call.form()));
        LocalServer.register("/passport/email/register/ticket_register/", call -> registerEmail(call.form()));
        LocalServer.register("/passport/user/logout/", call -> logout(call.form()));
        LocalServer.register("/passport/mobile/send_code/", call -> sendCode(call.form()));
        LocalServer.register("/passport/mobile/sms_login/", call -> smsLogin(call.form()));
        LocalServer.register("/passport/auth/login/", call -> platformLogin(call.form()));
        LocalServer.register("/passport/auth/bind/", call -> platformBind(call.form()));
        LocalServer.register("/passport/auth/unbind/", call -> unbind(call.form()));
        LocalServer.register("/passport/user/info/", call -> info(call.form()));
        LocalServer.register("/passport/user/update/", call -> update(call.form()));
        LocalServer.register("/passport/user/upload_avatar/", AccountEndpoints::uploadAvatar);
    }

    /** The code last sent to email (or mobile number), or null: what the user would read in the mail (or SMS). */
    public static String codeSentTo(String email) {
        return CODES.get(email);
    }

    private static String success(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("message", "success");
        return answer.toString();
    }

    private static String error(int code, String description) {
        JsonObject data = new JsonObject();
        data.addProperty("error_code", code);
        data.addProperty("description", description);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("message", "error");
        return answer.toString();
    }

    private static String user(Account account) {
        String sessionKey = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(sessionKey, account.email);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", account.userId);
        data.addProperty("name", account.name);
        data.addProperty("email", account.email);
        data.addProperty("avatar_url", account.avatarUrl);
        data.addProperty("session_key", sessionKey);
        JsonArray platforms = new JsonArray();
        for (String platform : account.platforms) {
            platforms.add(platform);
        }
        data.add("connects", platforms);
        return success(data);
    }

    private static synchronized String login(Map<String, String> form) {
        Account account = ACCOUNTS.get(form.get("email"));
        if (account == null || !account.password.equals(form.get("password"))) {
            return error(ERROR_WRONG_PASSWORD, "Wrong email or password");
        }
        return user(account);
    }

    private static synchronized String checkRegistered(Map<String, String> form) {
        JsonObject data = new JsonObject();
        data.addProperty("is_registered", ACCOUNTS.containsKey(form.get("email")) ? 1 : 0);
        return success(data);
    }

    /** An email or, for the SMS login, a mobile number gets a code. */
    private static String sendCode(Map<String, String> form) {
        String email = form.containsKey("mobile") ? form.get("mobile") : form.get("email");
        if (email == null || email.isEmpty()) {
            return error(ERROR_WRONG_CODE, "No email");
        }
        CODES.put(email, String.valueOf(1000 + (int) (Math.random() * 9000)));
        return success(new JsonObject());
    }

    private static String verifyCode(Map<String, String> form) {
        String email = form.get("email");
        String code = email == null ? null : CODES.get(email);
        if (code == null || !code.equals(form.get("code"))) {
            return error(ERROR_WRONG_CODE, "Wrong code");
        }
        CODES.remove(email);
        String ticket = UUID.randomUUID().toString().replace("-", "");
        TICKETS.put(ticket, email);
        JsonObject data = new JsonObject();
        data.addProperty("ticket", ticket);
        return success(data);
    }

    /** Signs up the email that the ticket (email_ticket) verified, with the password. */
    private static synchronized String registerEmail(Map<String, String> form) {
        String password = form.get("password");
        if (password == null || password.isEmpty()) {
            return error(ERROR_WRONG_PASSWORD, "No password");
        }
        String ticket = form.get("email_ticket");
        String email = ticket == null ? null : TICKETS.remove(ticket);
        if (email == null) {
            return error(ERROR_WRONG_CODE, "Email not verified");
        }
        if (ACCOUNTS.containsKey(email)) {
            return error(ERROR_EMAIL_REGISTERED, "This email is already registered");
        }
        String name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        return user(account(email, password, name));
    }

    private static String logout(Map<String, String> form) {
        String sessionKey = form.get("session_key");
        if (sessionKey != null) {
            SESSIONS.remove(sessionKey);
        }
        return success(new JsonObject());
    }

    /** The user of the session opened last and not logged out, or 0: the device's signed-in user, for calls that send no session. */
    static long signedInUser() {
        long userId = 0L;
        for (String email : SESSIONS.values()) {
            userId = ACCOUNTS.get(email).userId;
        }
        return userId;
    }

    /** The device's signed-in user as the live server shows a user (id, nickname), or null when no login is open. */
    public static JsonObject deviceUser() {
        long userId = signedInUser();
        for (Account account : ACCOUNTS.values()) {
            if (account.userId == userId) {
                JsonObject user = new JsonObject();
                user.addProperty("id", account.userId);
                user.addProperty("nickname", account.name);
                return user;
            }
        }
        return null;
    }

    private static Account signedIn(String sessionKey) {
        String email = sessionKey == null ? null : SESSIONS.get(sessionKey);
        return email == null ? null : ACCOUNTS.get(email);
    }

    private static JsonObject profile(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", account.userId);
        data.addProperty("name", account.name);
        data.addProperty("avatar_url", account.avatarUrl);
        return data;
    }

    /** The code sent to the mobile number signs in its account; a number seen first makes a new one. */
    private static synchronized String smsLogin(Map<String, String> form) {
        String mobile = form.get("mobile");
        String code = form.get("code");
        if (mobile == null || code == null || !code.equals(CODES.get(mobile))) {
            return error(ERROR_WRONG_CODE, "Wrong verification code");
        }
        CODES.remove(mobile);
        Account account = ACCOUNTS.get(MOBILES.getOrDefault(mobile, ""));
        if (account == null) {
            account = account("mobile." + nextUserId + "@mail.example", UUID.randomUUID().toString(), mobile);
            MOBILES.put(mobile, account.email);
        }
        return user(account);
    }

    /** A token seen first makes a new account bound to the platform. */
    private static synchronized String platformLogin(Map<String, String> form) {
        String platform = form.get("platform");
        String token = form.get("access_token");
        if (platform == null || token == null) {
            return error(ERROR_WRONG_CODE, "Authorization failed");
        }
        Account account = ACCOUNTS.get(PLATFORM_TOKENS.getOrDefault(platform + ":" + token, ""));
        if (account == null) {
            account = account(platform + "." + nextUserId + "@mail.example", UUID.randomUUID().toString(), platform + " user " + nextUserId);
            account.platforms.add(platform);
            PLATFORM_TOKENS.put(platform + ":" + token, account.email);
        }
        return user(account);
    }

    private static synchronized String platformBind(Map<String, String> form) {
        Account account = signedIn(form.get("session_key"));
        if (account == null) {
            return error(ERROR_NO_SESSION, "Not logged in");
        }
        String platform = form.get("platform");
        String token = form.get("access_token");
        if (platform == null || token == null) {
            return error(ERROR_WRONG_CODE, "Authorization failed");
        }
        account.platforms.add(platform);
        PLATFORM_TOKENS.put(platform + ":" + token, account.email);
        return success(new JsonObject());
    }

    private static synchronized String unbind(Map<String, String> form) {
        Account account = signedIn(form.get("session_key"));
        if (account == null) {
            return error(ERROR_NO_SESSION, "Not logged in");
        }
        account.platforms.remove(form.get("platform"));
        return success(new JsonObject());
    }

    private static synchronized String info(Map<String, String> form) {
        Account account = signedIn(form.get("session_key"));
        return account == null ? error(ERROR_NO_SESSION, "Not logged in") : success(profile(account));
    }

    /** Takes a non-empty name, a description and an avatar url that an upload gave this account (each kept on the user server too). */
    private static synchronized String update(Map<String, String> form) {
        Account account = signedIn(form.get("session_key"));
        if (account == null) {
            return error(ERROR_NO_SESSION, "Not logged in");
        }
        String name = form.get("name");
        if (name != null && !name.trim().isEmpty()) {
            account.name = name.trim();
        }
        ProfileEndpoints.edit(account.userId, account.name, form.get("description"));
        String avatar = form.get("avatar");
        if (avatar != null && avatar.startsWith("https://p.example/avatar/" + account.userId + "_")) {
            account.avatarUrl = avatar;
            ProfileEndpoints.editAvatar(account.userId, avatar);
        }
        return success(profile(account));
    }

    /** Keeps an uploaded image (the request body) under a new url and answers that url. */
    private static synchronized String uploadAvatar(LocalServer.Call call) {
        Account account = signedIn(call.query.get("session_key"));
        if (account == null) {
            return error(ERROR_NO_SESSION, "Not logged in");
        }
        if (call.body.length == 0) {
            return error(ERROR_WRONG_CODE, "Empty image");
        }
        account.avatarVersion++;
        JsonObject data = new JsonObject();
        data.addProperty("avatar_url", "https://p.example/avatar/" + account.userId + "_" + account.avatarVersion + ".jpg");
        return success(data);
    }
}
