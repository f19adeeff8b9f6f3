/*
 * Exercises the HTTP health-data server end to end: each test gets its own server, posts
 * URL-encoded forms to paths under api/v1.0, parses the JSON replies with Gson and checks them
 * against the Data fixture. The helpers stack: http sends one request and checks status and
 * length, call builds the form and parses it, post, code and level narrow the reply, and num, dbl
 * and str read single fields. The tests check the reply keys of every WebApi endpoint by
 * reflection, then login, the OTP registration and reset flows, health-index bands, filters, the
 * disease-count drill-down and notifications.
 */
package healthserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.pelsalor.adani.api.WebApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The stand-in server's own rules, through HTTP, against a fresh in-process server per test. */
public class HealthServerTest {
    /**
     * Key/value pairs for a list request with no scope filter set; level appends its overrides
     * after these, and because a later field wins, an override such as SectorId 1,2 replaces the
     * blank one.
     */
    private static final String[] ROUND = {"OrgId", "3001", "SetupGroupId", "3", "SectorId", "", "VerticalId", "",
        "CompanyGroupId", "", "CompanyId", "", "GradeId", "", "FunctionId", "", "StoreLocationId", "", "Flag", "1"};
    /**
     * JUnit 4 makes a new instance for each test method, so the fixture is loaded once per test.
     */
    private final Data data = Data.load();
    private HealthServer server;

    @Before public void start() throws Exception { server = HealthServer.start(0); }

    @After public void stop() { server.stop(); }

    /**
     * With a null form no output is opened and the request stays a GET; setDoOutput plus writing
     * the body makes it a POST. The status is asserted before the body is read.
     * getContentLengthLong returns -1 when the header is absent, so a reply without Content-Length
     * fails the length check.
     */
    private byte[] http(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        assertEquals(url, 200, c.getResponseCode());
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // Reads one byte at a time until read returns -1.
        try (InputStream in = c.getInputStream()) { for (int n; (n = in.read()) >= 0; ) b.write(n); }
        assertEquals(url, c.getContentLengthLong(), b.size());
        return b.toByteArray();
    }

    /** Posts the fields; a later field wins over an earlier one of the same name. */
    private JsonElement call(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        // Every pair is prefixed with '&', so the body starts with one, e.g. ("A","1 2") gives
        // "&A=1+2"; values are encoded but names are not, and an odd-length kv throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        return JsonParser.parseString(new String(http(server.baseUrl() + "api/v1.0" + path, form.toString()), StandardCharsets.UTF_8));
    }

    private JsonObject post(String path, String... kv) throws Exception { return call(path, kv).getAsJsonObject(); }

    private long code(String path, String... kv) throws Exception { return num(post(path, kv), "StatusCode"); }

    /**
     * JsonObject.get returns null for a missing key, so this and the next two readers throw
     * NullPointerException rather than return a default.
     */
    private static long num(JsonElement row, String key) { return row.getAsJsonObject().get(key).getAsLong(); }

    private static double dbl(JsonElement row, String key) { return row.getAsJsonObject().get(key).getAsDouble(); }

    private static String str(JsonElement row, String key) { return row.getAsJsonObject().get(key).getAsString(); }

    /**
     * Concatenates base pairs with override pairs, e.g. plus(login, "EmployeeCode", id) yields
     * eight entries with EmployeeCode twice, and the second one wins.
     */
    private static String[] plus(String[] a, String... b) {
        String[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    /** A list of round 3 without scope, with some fields replaced; StatusCode must be 1. */
    private JsonArray level(String path, String key, String... kv) throws Exception {
        JsonObject o = post(path, plus(ROUND, kv));
        assertEquals(path, 1, num(o, "StatusCode"));
        return o.getAsJsonArray(key);
    }

    /**
     * Returns the first row whose field, read with getAsString, equals value; numeric ids compare
     * as decimal text, so 9001 matches "9001".
     */
    private static JsonElement find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) if (str(e, key).equals(value)) return e;
        throw new AssertionError(key + " " + value + " not in " + rows);
    }

    /**
     * Keeps the last band in list order whose from is at or below index, which is the highest
     * threshold reached when bands are sorted by from; e.g. with froms 0, 70 and 85, an index of
     * 86 gives the 85 band. It returns null when index is below every from.
     */
    private Data.Band band(double index) {
        Data.Band b = null;
        for (Data.Band c : data.bands) if (c.from <= index) b = c;
        return b;
    }

    @Test public void everyWebApiEndpointAnswersWithTheKeysOfItsResponseClass() throws Exception {
        // Alternating field name and value; a field name that is not listed here is posted with an
        // empty value.
        List<String> v = Arrays.asList("OrgId", "3001", "UserId", "5001", "EmployeeId", "1001", "EmployeeCode", "EMP1001",
            "MobileNumber", "9824011223", "Password", "Health@123", "SetupGroupId", "3", "SetupId", "301", "Setup1Id", "201",
            "Setup2Id", "301", "ParameterId", "8", "DiseaseId", "1", "Flag", "2", "FromDate", "1-1-2024", "ToDate", "31-12-2024",
            "AffiliatedHospitalId", "301", "VersionCode", "1");
        Set<String> paths = new HashSet<>();
        for (Method m : WebApi.class.getDeclaredMethods()) {
            // Every declared method must carry @POST, or getAnnotation returns null and the test
            // throws; the path is what follows the common prefix.
            String path = m.getAnnotation(retrofit.http.POST.class).value().substring(WebApi.Common_path.length());
            paths.add(path);
            StringBuilder form = new StringBuilder();
            for (Annotation[] a : m.getParameterAnnotations()) {
                // Only the first annotation of each parameter is read, and parameters without one,
                // such as the trailing response parameter, add nothing to the form.
                String name = a.length > 0 ? ((retrofit.http.Field) a[0]).value() : null;
                if (name != null) form.append('&').append(name).append('=').append(v.contains(name) ? v.get(v.indexOf(name) + 1) : "");
            }
            String body = new String(http(server.baseUrl() + "api/v1.0" + path, form.toString()), StandardCharsets.UTF_8);
            // The last parameter is a parameterized type whose first type argument is the response
            // class; the endpoint's JSON is checked against that class's fields.
            Object t = ((ParameterizedType) m.getGenericParameterTypes()[m.getParameterCount() - 1]).getActualTypeArguments()[0];
            // Endpoints typed as String must answer with the bare text false.
            if (t == String.class) assertEquals("false", body);
            else keys(path, (Class<?>) t, JsonParser.parseString(body).getAsJsonObject());
        }
        // Counts distinct paths, so two methods mapped to the same path would lower the total
        // below 58.
        assertEquals(58, paths.size());
    }

    private static void keys(String where, Class<?> c, JsonObject o) {
        for (Field f : c.getDeclaredFields()) {
            SerializedName n = f.getAnnotation(SerializedName.class);
            if (n == null) continue;
            assertTrue(where + " lacks " + n.value(), o.has(n.value()) && !o.get(n.value()).isJsonNull());
            if (f.getType() != List.class) continue;
            Class<?> item = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            for (JsonElement e : o.getAsJsonArray(n.value())) keys(where + "." + n.value(), item, e.getAsJsonObject());
        }
    }

    @Test public void loginByCodeOrUsernameGivesProfilePermissionsAndScope() throws Exception {
        String[] login = {"EmployeeCode", "EMP1001", "Password", "Health@123", "OrgId", "3001"};
        // The same password is accepted whether EmployeeCode holds the employee code or the
        // username.
        for (String id : new String[] {"EMP1001", "priya.sharma"}) {
            JsonObject ok = post("/Login/loginuser", plus(login, "EmployeeCode", id));
            assertEquals("1001 5001", num(ok, "SourceId") + " " + num(ok, "UserId"));
        }
        // The password differs only in letter case, so the check must be case-sensitive; a refusal
        // zeroes SourceId and carries a non-empty message.
        JsonObject bad = post("/Login/loginuser", plus(login, "Password", "health@123"));
        assertEquals("0 0 true", num(bad, "StatusCode") + " " + num(bad, "SourceId") + " " + !str(bad, "StatusMessage").isEmpty());
        assertEquals(0, code("/Login/loginuser", plus(login, "OrgId", "9999")));
        JsonObject me = post("/baseframework/LoggedInUser", "UserId", "5001", "OrgId", "3001");
        assertEquals("5001 3001 Priya Sharma", num(me, "UserId") + " " + num(me, "OrgId") + " " + str(me, "UserFullName"));
        for (String[] u : new String[][] {{"5001", "13"}, {"5002", "4"}}) {
            String tiles = post("/Permission/PermissionGet", "UserId", u[0]).toString();
            // Counts "Read":true occurrences in the serialized JSON: split gives one more piece
            // than matches, e.g. a"Read":trueb"Read":truec splits into 3, so 2. Trailing empty
            // pieces are dropped, but the JSON ends with a brace, so none are lost.
            assertEquals(u[1], "" + (tiles.split("\"Read\":true").length - 1));
        }
        assertEquals(-102, num(post("/EntityHead/EntityHead", "EmployeeId", "1005").getAsJsonArray("EntityHeadOut").get(0), "StatusCode"));
        // This endpoint answers with a bare JSON string, not an object.
        assertEquals("true", call("/setup/mobileappversioncheck", "VersionCode", "0").getAsString());
    }

    @Test public void registrationAndPasswordResetGoThroughTheOtpSentToTheMobile() throws Exception {
        String[] who = {"CreatedUserId", "1", "EmployeeCode", "EMP1006", "MobileNumber", "9822012345", "OrgId", "3001"};
        String[] save = {"EmployeeCode", "EMP1006", "OrgId", "3001", "Username", "sneha.patil", "Password", "Sneha@1"};
        // The order matters: the mobile number must match before an OTP is sent, saving is refused
        // until the OTP is validated, and registering again afterwards returns 3.
        assertEquals(-101, code("/UserRegistration/registeruser", plus(who, "MobileNumber", "9822000000")));
        assertEquals(1, code("/UserRegistration/registeruser", who));
        assertEquals(0, code("/UserRegistration/SaveUserDetail", save));
        String otp = server.lastOtp("9822012345");
        // Picks an OTP that is certain to be wrong: 4321 if the real one happens to be 1234,
        // otherwise 1234.
        assertEquals(0, code("/UserRegistration/ValidateOTPDetails", plus(who, "OTP", otp.equals("1234") ? "4321" : "1234")));
        assertEquals(1, code("/UserRegistration/ValidateOTPDetails", plus(who, "OTP", otp)));
        assertEquals(1, code("/UserRegistration/SaveUserDetail", save));
        assertEquals(1006, num(post("/Login/loginuser", save), "SourceId"));
        assertEquals(3, code("/UserRegistration/registeruser", who));

        String[] reset = {"EmployeeCode", "EMP1006", "OrgId", "3001", "Password", "New@2"};
        assertEquals(1, code("/ForgotPassword/UserValidate", who));
        String again = server.lastOtp("9822012345");
        // The appended OrgId replaces the earlier one, so validation must accept the organisation
        // id written with a decimal fraction.
        assertEquals(1, code("/ForgotPassword/ValidateOTPForgotPassword", plus(who, "OTP", again, "OrgId", "3001.0")));
        assertEquals(1, code("/ForgotPassword/ChangePassword", reset));
        // After the reset, the old password fails and the new one works when logging in by
        // username.
        assertEquals(0, code("/Login/loginuser", save));
        assertEquals(1, code("/Login/loginuser", plus(save, "EmployeeCode", "sneha.patil", "Password", "New@2")));
    }

    @Test public void indexAndBandsAgreeBetweenResultsGroupsAndIndicators() throws Exception {
        JsonArray people = level("/HealthIndexDashboard/EmployeewiseHealthIndex", "HealthIndexEmployeeOut");
        Set<Data.Band> seen = new HashSet<>();
        for (JsonElement p : people) {
            Data.Band b = band(dbl(p, "Percentage"));
            // Background and text colour are compared together as one concatenated string.
            assertEquals(b.color + b.foreColor, str(p, "ColorCode") + str(p, "ForeColor"));
            seen.add(b);
        }
        // Band instances come from data.bands itself, so the set size equals the band count only
        // if every band occurs at least once.
        assertEquals("every band occurs", data.bands.size(), seen.size());
        JsonArray sectors = level("/HealthIndexDashboard/SectorwiseHeatkIndex", "HealthIndexSectorOut");
        for (JsonElement s : level("/HealthIndicator/HealthIndicatorSectorGraph", "HealthIndicatorSectorOut")) {
            JsonArray members = level("/HealthIndicator/HealthIndicatorEmployeeList", "HealthIndicatorEmployeeOut", "SectorId", str(s, "SectorId"));
            double sum = 0;
            for (JsonElement m : members) sum += dbl(m, "Percentage");
            // Rounds to one decimal, e.g. 80, 85 and 86 give 251/3 = 83.67, then 836.7 rounds to
            // 837, so 83.7.
            double mean = Math.round(sum / members.size() * 10) / 10.0;
            JsonElement row = find(sectors, "SectorId", str(s, "SectorId"));
            assertEquals(mean, dbl(row, "Percentage"), 1e-9);
            assertEquals(band(mean).color, str(row, "ColorCode"));
            assertEquals(members.size(), num(s, "TotalEmployee"));
            for (Data.Band b : data.bands) {
                int n = 0;
                for (JsonElement m : members) if (str(m, "ColorCode").equals(b.color)) n++;
                // The sector graph holds one count per band, keyed by the band's key, and it must
                // equal the number of members shown in that band's colour.
                assertEquals(b.key, n, num(s, b.key));
            }
        }
        for (Data.Employee e : data.employees.subList(0, 6)) {
            // SetupId is 301 plus the employee's location position in data.locations, e.g. the
            // third location gives 303.
            String setup = "" + (301 + data.locations.indexOf(Data.item(data.locations, e.locationId)));
            JsonArray rows = post("/MyDashboard/EmployeeExaminationDetail", "EmployeeId", "" + e.id, "SetupId", setup)
                    .getAsJsonArray("EmployeeDetailOut");
            // LinkedHashSet keeps first-seen order, so the assertion below checks the order of row
            // types, not just which types appear.
            Set<String> types = new LinkedHashSet<>();
            boolean abnormal = false;
            for (JsonElement r : rows) {
                types.add(str(r, "ParameterType"));
                // Only General and Investigation rows count towards abnormality.
                abnormal |= str(r, "ParameterType").matches("General|Investigation") && num(r, "IsAbnormal") == 1;
            }
            assertEquals("[General, Investigation, Diagnosis, Recommendation, Health Index, Examination Date]", types.toString());
            // With Examination Date last, the second-to-last row is the Health Index row, provided
            // each of the last two types has one row.
            double index = dbl(rows.get(rows.size() - 2), "Parametervalue");
            assertEquals(dbl(find(people, "Id", "" + e.id), "Percentage"), index, 1e-9);
            // An abnormal result must pull the index below 100; a clean one must keep it at 85 or
            // more.
            assertTrue(e.code, abnormal ? index < 100 : index >= 85);
        }
    }

    @Test public void filtersTreatBlankAndZeroAsNoneAndFlagTwoMeansStates() throws Exception {
        String sectors = "/HealthIndexDashboard/SectorwiseHeatkIndex", key = "HealthIndexSectorOut";
        assertEquals(level(sectors, key), level(sectors, key, "SectorId", "0", "GradeId", "0"));
        assertEquals(4, level(sectors, key).size());
        assertEquals(1, level(sectors, key, "VerticalId", "13").size());
        assertEquals(2, level(sectors, key, "SectorId", "1,2").size());
        assertEquals(0, level(sectors, key, "OrgId", "9999").size());
        // With Flag 2 the StoreLocationId field holds a state id, so the employees for a state
        // must equal the union of employees at every location with that stateId.
        for (JsonElement s : level("/HealthIndexDashboard/LocationwiseHealthIndex", "HealthIndexLocationOut", "Flag", "2")) {
            Set<String> byState = people("Flag", "2", "StoreLocationId", str(s, "StoreLocationId")), byLocation = new HashSet<>();
            for (Data.Item l : Data.all(data.locations, l -> ("" + l.stateId).equals(str(s, "StoreLocationId")))) {
                byLocation.addAll(people("StoreLocationId", "" + l.id));
            }
            assertEquals(byLocation, byState);
            // A non-empty result keeps the equality above from passing on two empty sets.
            assertTrue(!byState.isEmpty());
        }
    }

    private Set<String> people(String... kv) throws Exception {
        Set<String> s = new HashSet<>();
        for (JsonElement e : level("/HealthIndexDashboard/EmployeewiseHealthIndex", "HealthIndexEmployeeOut", kv)) s.add(str(e, "Id"));
        return s;
    }

    @Test public void diseaseCountsAddUpDownTheChain() throws Exception {
        JsonElement all = level("/DiagnosisCount/DiagnosisCountAll", "DiagnosisCountAllOut").get(0);
        for (Data.Disease d : data.diseases) {
            String[] q = {"DiseaseId", "" + d.id};
            JsonArray sectors = level("/DiagnosisCount/SectorwiseDiagnosisCount", "DiagnosisCountSectorOut", q);
            // The all-diseases row has one count field per disease, named by its key, and it must
            // equal the sum over sectors.
            assertEquals(d.key, num(all, d.key), sum(sectors));
            for (JsonElement s : sectors) {
                String[] qs = plus(q, "SectorId", str(s, "SectorId"));
                JsonArray verticals = level("/DiagnosisCount/VerticalwiseDiagnosisCount", "DiagnosisCountVerticalOut", qs);
                assertEquals(num(s, "DiseaseCount"), sum(verticals));
                for (JsonElement v : verticals) {
                    // Location totals must match the vertical both when grouped by location (Flag
                    // 1) and by state (Flag 2).
                    for (String flag : new String[] {"1", "2"}) {
                        String[] qv = plus(qs, "VerticalId", str(v, "VerticalId"), "Flag", flag);
                        JsonArray places = level("/DiagnosisCount/LocationwiseDiagnosisCount", "DiagnosisCountLocationOut", qv);
                        assertEquals(num(v, "DiseaseCount"), sum(places));
                        for (JsonElement p : places) {
                            // The employee list length must equal the place's count, so each
                            // diagnosed employee is listed once.
                            assertEquals(num(p, "DiseaseCount"), level("/DiagnosisCount/EmployeewiseDiagnosisCount",
                                    "DiagnosisCountEmployeeOut", plus(qv, "StoreLocationId", str(p, "StoreLocationId"))).size());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 for an empty array.
     */
    private static long sum(JsonArray rows) {
        long s = 0;
        for (JsonElement e : rows) s += num(e, "DiseaseCount");
        return s;
    }

    @Test public void notificationsDeleteOneThenAllAndServeDocumentsAndSummaries() throws Exception {
        String log = "/NotificationLog/NotificationLog", delete = "/NotificationLog/DeleteNotificationLog";
        int before = post(log, "UserId", "1002").getAsJsonArray("NotificationLogListOut").size();
        // Deleting the same notification twice returns status 1 and then 0, and both replies carry
        // a message.
        for (int status = 1; status >= 0; status--) {
            JsonObject one = post(delete, "EmployeeId", "1002", "Flag", "0", "NotificationId", "9001");
            assertEquals(status, num(one, "StatusCode"));
            assertTrue(!str(one.getAsJsonArray("DeleteNotificationLogOut").get(0), "Message").isEmpty());
        }
        JsonArray after = post(log, "UserId", "1002").getAsJsonArray("NotificationLogListOut");
        assertEquals(before - 1, after.size());
        // The trailing comma stops a longer id such as 90010 from matching.
        assertTrue(!after.toString().contains("\"NotificationId\":9001,"));
        // Flag 1 clears the rest of this employee's log; the log then still answers with
        // StatusCode 1 and an empty list.
        assertEquals(1, code(delete, "EmployeeId", "1002", "Flag", "1", "NotificationId", "0"));
        JsonObject none = post(log, "UserId", "1002");
        assertEquals("1 []", num(none, "StatusCode") + " " + none.get("NotificationLogListOut"));

        JsonArray others = post(log, "UserId", "1001").getAsJsonArray("NotificationLogListOut");
        // Another user's copy of 9001 remains, so deletion applies only to the given employee.
        find(others, "NotificationId", "9001");
        Set<String> kinds = new HashSet<>();
        for (JsonElement n : others) {
            for (JsonElement d : n.getAsJsonObject().getAsJsonArray("DocumentList")) {
                String url = str(d, "DocumentUrl");
                // Documents must be served by this same server under documents/ and be non-empty;
                // each icon URL must also answer 200 with a matching length.
                assertTrue(url, url.startsWith(server.baseUrl() + "documents/") && http(url, null).length > 0);
                http(str(d, "DocumentIconUrl"), null);
                kinds.add(url.substring(url.lastIndexOf('.') + 1));
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("pdf", "png", "mp3", "mp4", "txt")), kinds);

        LocalDate today = LocalDate.now();
        DateTimeFormatter ddMMyyyy = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        // A window of the last 365 days in dd-MM-yyyy, with group 0 for all groups.
        String[] year = {"FromDate", today.minusDays(365).format(ddMMyyyy), "ToDate", today.format(ddMMyyyy), "NotificationGroupId", "0"};
        // The second group row's Count must equal the length of that group's summary list over the
        // same window.
        JsonElement group = post("/NotificationLog/NotoficationGroupMaster", year).getAsJsonArray("NotificationGroupMasterOut").get(1);
        assertEquals(num(group, "Count"), post("/NotificationLog/NotificationSummaryLog", plus(year, "NotificationGroupId",
                str(group, "NotificationGroupId"))).getAsJsonArray("NotificationSummaryListOut").size());
        LocalDate day = today.minusDays(36); // the one notification sent 36 days ago
        // FromDate is written without zero padding and ToDate with it, so the server must parse
        // both; the one-day window must hold exactly one notification.
        assertEquals(1, post("/NotificationLog/NotificationSummaryLog", plus(year, "FromDate", day.getDayOfMonth() + "-" + day.getMonthValue() + "-" + day.getYear(), "ToDate", day.format(ddMMyyyy)))
                .getAsJsonArray("NotificationSummaryListOut").size());
    }
}
