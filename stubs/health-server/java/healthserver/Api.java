// Stand-in for the app's backend (written from the app's callers): every endpoint of api/WebApi.java.
package healthserver;

import healthserver.Health.Exam;
import healthserver.Health.Filter;
import healthserver.Health.Level;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

/** Answers the form-encoded POSTs under /api/v1.0 from the data file and what the run has changed. */
final class Api {
    static final String PREFIX = "/api/v1.0";
    static final List<Long> TASKS = Arrays.asList(11001L, 11002L, 11003L, 11004L, 11005L, 11006L, 11007L, 11008L,
            11009L, 11010L, 11011L, 11012L, 11013L);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d-M-uuuu");

    /** The form fields of one request, and the address the client used for this server. */
    static final class Req {
        final Map<String, String> f;
        final String base;

        Req(Map<String, String> f, String base) { this.f = f; this.base = base; }

        String s(String k) { String v = f.get(k); return v == null ? "" : v.trim(); }

        long l(String k) {
            try { return (long) Double.parseDouble(s(k)); } catch (NumberFormatException e) { return 0; }
        }
    }

    /** A pending one-time password of an employee code. */
    private static final class Otp { String code; String purpose; boolean verified; }

    private final Data d;
    private final Health h;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<Long, Set<Long>> deleted = new HashMap<>();
    private final Random random = new Random();

    Api(Data d) {
        this.d = d;
        this.h = new Health(d);
        accounts();
        dashboards();
        diseasesAndCompare();
        lists();
        notifications();
    }

    synchronized Object call(String path, Req q) {
        Function<Req, Object> r = routes.get(path);
        return r == null ? null : r.apply(q);
    }

    synchronized String lastOtp(String mobile) { return sms.get(mobile); }

    synchronized String deviceToken(long userId) { Data.Account a = d.account(userId); return a == null ? null : a.deviceToken; }

    // ---- JSON helpers ----

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> status(long code, String message, Object... kv) {
        Map<String, Object> m = obj("StatusCode", code, "StatusMessage", message);
        m.putAll(obj(kv));
        return m;
    }

    private static Map<String, Object> list(String key, List<?> rows) {
        return status(1, rows.isEmpty() ? "No record found" : "Success", key, rows);
    }

    private boolean org(Req q) { return q.s("OrgId").isEmpty() || q.l("OrgId") == d.organisation.orgId; }

    private static Set<Long> ids(String v) {
        Set<Long> s = new LinkedHashSet<>();
        for (String p : v.split(",")) {
            try {
                long id = (long) Double.parseDouble(p.trim());
                if (id != 0) s.add(id);
            } catch (NumberFormatException ignored) {
                // blank part
            }
        }
        return s.isEmpty() ? null : s;
    }

    /** Every non-empty filter field; with stateLevel the StoreLocationId field carries a state id. */
    private Filter filter(Req q, boolean stateLevel) {
        Filter f = new Filter();
        f.roundGroup = d.roundGroupOrLatest(q.l("SetupGroupId"));
        f.foreignOrg = !org(q);
        f.sector = ids(q.s("SectorId"));
        f.vertical = ids(q.s("VerticalId"));
        f.companyGroup = ids(q.s("CompanyGroupId"));
        f.company = ids(q.s("CompanyId"));
        f.grade = ids(q.s("GradeId"));
        f.function = ids(q.s("FunctionId"));
        f.ageGroup = ids(q.s("AgeGroupId"));
        if (stateLevel) f.state = ids(q.s("StoreLocationId"));
        else f.location = ids(q.s("StoreLocationId"));
        return f;
    }

    private static long single(Set<Long> s) { return s != null && s.size() == 1 ? s.iterator().next() : 0; }

    /** Row fields the app does not read, echoing the filter (SectorId, VerticalId, FunctionId, AgeGroupId). */
    private static void echo(Map<String, Object> row, Filter f, String... keys) {
        for (String k : keys) {
            Set<Long> s = k.equals("SectorId") ? f.sector : k.equals("VerticalId") ? f.vertical
                    : k.equals("FunctionId") ? f.function : f.ageGroup;
            row.put(k, single(s));
        }
    }

    private static Level place(Req q) { return q.l("Flag") == 2 ? Level.STATE : Level.LOCATION; }

    // ---- accounts ----

    private void accounts() {
        routes.put("/setup/mobileappversioncheck", q -> q.l("VersionCode") < d.minVersionCode);
        routes.put("/Login/loginuser", q -> {
            Data.Employee e = d.employeeByCode(q.s("EmployeeCode"));
            Data.Account a = e == null ? null : d.accountOfEmployee(e.id);
            if (a == null) a = Data.first(d.accounts, x -> x.username.equalsIgnoreCase(q.s("EmployeeCode")));
            if (!org(q) || a == null || !a.password.equals(q.s("Password"))) {
                return status(0, "Invalid employee code or password.", "SourceId", 0, "UserId", 0);
            }
            if (!q.s("DeviceToken").isEmpty()) a.deviceToken = q.s("DeviceToken");
            return status(1, "Login successful.", "SourceId", a.employeeId, "UserId", a.userId);
        });
        routes.put("/baseframework/LoggedInUser", q -> {
            Data.Account a = d.account(q.l("UserId"));
            if (a == null || !org(q)) return status(0, "Invalid user.");
            Data.Employee e = d.employee(a.employeeId);
            return status(1, "Success", "UserFullName", e.fullName(), "UserId", a.userId, "OrgId", d.organisation.orgId,
                    "EmployeeJobTitleId", e.gradeId, "UserPhoto", e.photo, "LoginTitle", e.fullName(),
                    "DisplayTitle", d.role(a.roleId).name, "ScreenID", 0, "MenuId", 0, "RoleId", a.roleId,
                    "UserSourceTypeId", 1, "UserSourceId", e.id, "LocationName", Data.name(d.locations, e.locationId),
                    "LocationId", e.locationId);
        });
        routes.put("/baseframework/logoffuser", q -> {
            Data.Account a = d.account(q.l("UserId"));
            if (a == null) return status(0, "Invalid user.", "Logoff", false);
            a.deviceToken = null;
            return status(1, "Logged off successfully.", "Logoff", true);
        });
        routes.put("/UserRegistration/registeruser", q -> {
            Data.Employee e = match(q);
            if (e == null || !e.active) {
                return status(-101, "The employee code and mobile number do not match an active employee.", "MobileOTP", "");
            }
            if (d.accountOfEmployee(e.id) != null) return status(3, "You are already registered. Please log in.", "MobileOTP", "");
            Otp old = otps.get(e.code);
            boolean again = old != null && old.purpose.equals("registration");
            String otp = sendOtp(e, "registration");
            return status(again ? 2 : 1, again ? "OTP re-sent to your mobile number." : "OTP sent to your mobile number.",
                    "MobileOTP", otp);
        });
        routes.put("/UserRegistration/ValidateOTPDetails", q -> verify(q, "registration"));
        routes.put("/ForgotPassword/ValidateOTPForgotPassword", q -> verify(q, "password reset"));
        routes.put("/ForgotPassword/ResendOTP", q -> {
            Data.Employee e = match(q);
            if (e == null) return status(-101, "The employee code and mobile number do not match our records.", "MobileOTP", "");
            Otp old = otps.get(e.code);
            String purpose = old != null ? old.purpose : d.accountOfEmployee(e.id) != null ? "password reset" : "registration";
            return status(1, "OTP re-sent to your mobile number.", "MobileOTP", sendOtp(e, purpose));
        });
        routes.put("/ForgotPassword/UserValidate", q -> {
            Data.Employee e = match(q);
            if (e == null) return status(-101, "The employee code and mobile number do not match our records.", "MobileOTP", "");
            if (d.accountOfEmployee(e.id) == null) return status(0, "You are not registered yet. Please register first.", "MobileOTP", "");
            return status(1, "OTP sent to your mobile number.", "MobileOTP", sendOtp(e, "password reset"));
        });
        routes.put("/UserRegistration/GetConfigurationValue", q -> {
            Data.Employee e = d.employeeByCode(q.s("EmployeeCode"));
            if (e == null) return status(0, "Invalid employee code.", "Username", "");
            Data.Account a = d.accountOfEmployee(e.id);
            return status(1, "Success", "Username", a == null ? "" : a.username);
        });
        routes.put("/UserRegistration/SaveUserDetail", q -> {
            Data.Employee e = d.employeeByCode(q.s("EmployeeCode"));
            Otp o = e == null ? null : otps.get(e.code);
            if (!org(q) || o == null || !o.verified || !o.purpose.equals("registration")) {
                return status(0, "Please verify the OTP first.");
            }
            if (d.accountOfEmployee(e.id) != null) return status(3, "You are already registered. Please log in.");
            String user = q.s("Username");
            if (user.isEmpty() || q.s("Password").isEmpty()) return status(0, "Username and password are required.");
            if (Data.first(d.accounts, a -> a.username.equalsIgnoreCase(user)) != null) {
                return status(0, "This username is already taken.");
            }
            Data.Account a = new Data.Account();
            for (Data.Account x : d.accounts) a.userId = Math.max(a.userId, x.userId + 1);
            a.employeeId = e.id;
            a.username = user;
            a.password = q.s("Password");
            a.roleId = d.organisation.defaultRoleId;
            d.accounts.add(a);
            otps.remove(e.code);
            return status(1, "Registration successful.");
        });
        routes.put("/ForgotPassword/ChangePassword", q -> {
            Data.Employee e = d.employeeByCode(q.s("EmployeeCode"));
            Otp o = e == null ? null : otps.get(e.code);
            if (o == null || !o.verified || !o.purpose.equals("password reset") || q.s("Password").isEmpty()) {
                return status(0, "Please verify the OTP first.");
            }
            d.accountOfEmployee(e.id).password = q.s("Password");
            otps.remove(e.code);
            return status(1, "Password changed successfully. Please log in.");
        });
        routes.put("/Login/ChangePassword", q -> {
            Data.Account a = d.account(q.l("UserId"));
            if (a == null || !a.password.equals(q.s("ExistingPassword"))) return status(0, "The existing password is incorrect.");
            if (q.s("NewPassword").isEmpty()) return status(0, "Please enter a new password.");
            a.password = q.s("NewPassword");
            return status(1, "Password changed successfully.");
        });
        routes.put("/EntityHead/EntityHead", q -> {
            Data.Employee e = d.employee(q.l("EmployeeId"));
            if (e == null) return status(0, "Employee not found.", "EntityHeadOut", Collections.emptyList());
            Data.Account a = d.accountOfEmployee(e.id);
            String scope = d.role(a == null ? d.organisation.defaultRoleId : a.roleId).scope;
            Map<String, Object> head = obj("CompnyInformationId", String.valueOf(e.companyId),
                    "SectorId", scope.equals("sector") ? String.valueOf(e.sectorId) : "", "VerticalId", "",
                    "CompanyId", "", "FunctionId", "", "DepartmentId", "",
                    "StoreLocationId", scope.equals("location") ? String.valueOf(e.locationId) : "",
                    "StatusCode", e.active ? 1 : -102, "SetupGroupId", d.roundGroupOrLatest(0), "GradeId", "",
                    "CompanyGroupId", "", "DepartmentGroupId", "", "AgeGroupId", "");
            return status(1, e.active ? "Success" : "Your employee record is inactive. Please contact HR.",
                    "EntityHeadOut", Collections.singletonList(head));
        });
        routes.put("/Permission/PermissionGet", q -> {
            Data.Account a = d.account(q.l("UserId"));
            if (a == null || !org(q)) return status(0, "Invalid user.", "PermissionOut", Collections.emptyList());
            List<Long> order = new ArrayList<>(d.role(a.roleId).tasks);
            for (long t : TASKS) if (!order.contains(t)) order.add(t);
            List<Object> rows = new ArrayList<>();
            for (long t : order) {
                boolean read = d.role(a.roleId).tasks.contains(t);
                rows.add(obj("TaskID", t, "Read", read, "Update", false, "Delete", read && t == 11007, "Search",
                        read && t == 11008, "Print", false, "Execute", false, "Create", false));
            }
            return status(1, "Success", "PermissionOut", rows);
        });
    }

    private Data.Employee match(Req q) {
        Data.Employee e = d.employeeByCode(q.s("EmployeeCode"));
        return e != null && org(q) && e.mobile.equals(q.s("MobileNumber")) ? e : null;
    }

    /** Makes a new OTP and "sends" it: the server's console stands for the SMS gateway. */
    private String sendOtp(Data.Employee e, String purpose) {
        Otp o = new Otp();
        o.code = String.valueOf(1000 + random.nextInt(9000));
        o.purpose = purpose;
        otps.put(e.code, o);
        sms.put(e.mobile, o.code);
        System.out.println("[SMS to " + e.mobile + "] " + o.code + " is your OTP for " + purpose + " (" + e.code + ").");
        return o.code;
    }

    private Object verify(Req q, String purpose) {
        Data.Employee e = match(q);
        Otp o = e == null ? null : otps.get(e.code);
        if (o == null || !o.purpose.equals(purpose) || !o.code.equals(q.s("OTP"))) {
            return status(0, "Invalid OTP. Please try again.");
        }
        o.verified = true;
        return status(1, "OTP verified successfully.");
    }

    // ---- health-index dashboards ----

    private void dashboards() {
        routes.put("/HealthIndexDashboard/LoadRoundGroupDropDownList", q -> {
            List<Object> rows = new ArrayList<>();
            if (org(q)) for (Data.Item r : d.roundGroups) rows.add(0, obj("Id", r.id, "RoundGroupName", r.name));
            return list("LoadRoundGroupDropDownOut", rows);
        });
        indexRows("/HealthIndexDashboard/SectorwiseHeatkIndex", "HealthIndexSectorOut", Level.SECTOR, "SectorId", "SectorName");
        indexRows("/HealthIndexDashboard/FunctionwiseHealthIndex", "HealthIndexFunctionOut", Level.FUNCTION, "FunctionId", "FunctionName");
        indexRows("/HealthIndexDashboard/AgeGroupwiseHealthIndex", "HealthIndexAgeGroupOut", Level.AGE, "AgeGroupId", "AgeGroup");
        indexRows("/HealthIndexDashboard/GradewiseHealthIndex", "HealthIndexGradeOut", Level.GRADE, null, "Grade");
        indexRows("/HealthIndexDashboard/VerticalwiseHealthIndex", "HealthIndexVerticalOut", Level.VERTICAL, "VerticalId", "VerticalName", "SectorId");
        indexRows("/HealthIndexDashboard/LocationwiseHealthIndex", "HealthIndexLocationOut", null, "StoreLocationId", "LocationName", "VerticalId", "SectorId");
        indexRows("/HealthIndexDashboard/FunctionSectorwiseHealthIndex", "HealthIndexFunctionSectorOut", Level.SECTOR, "SectorId", "SectorName", "FunctionId");
        indexRows("/HealthIndexDashboard/FunctionVerticalwiseHealthIndex", "HealthIndexFunctionVerticalOut", Level.VERTICAL, "VerticalId", "VerticalName", "FunctionId", "SectorId");
        indexRows("/HealthIndexDashboard/FunctionLocationwiseHealthIndex", "HealthIndexFunctionLocationOut", null, "StoreLocationId", "LocationName", "FunctionId", "VerticalId", "SectorId");
        indexRows("/HealthIndexDashboard/AgeGroupSectorwiseHealthIndex", "HealthIndexAgeGroupSectorOut", Level.SECTOR, "SectorId", "SectorName", "AgeGroupId");
        indexRows("/HealthIndexDashboard/AgeGroupVerticalwiseHealthIndex", "HealthIndexAgeGroupVerticalOut", Level.VERTICAL, "VerticalId", "VerticalName", "SectorId", "AgeGroupId");
        indexRows("/HealthIndexDashboard/AgeGroupLocationwiseHealthIndex", "HealthIndexAgeGroupLocationOut", null, "StoreLocationId", "LocationName", "AgeGroupId", "VerticalId", "SectorId");
        employeeRows("/HealthIndexDashboard/EmployeewiseHealthIndex", "HealthIndexEmployeeOut");
        employeeRows("/HealthIndexDashboard/FunctionEmployeewiseHealthIndex", "HealthIndexFunctionEmployeeOut");
        employeeRows("/HealthIndexDashboard/AgeGroupEmployeewiseHealthIndex", "HealthIndexAgeGroupEmployeeOut");
        employeeRows("/HealthIndicator/HealthIndicatorEmployeeList", "HealthIndicatorEmployeeOut");
        bandRows("/HealthIndicator/HealthIndicatorSectorGraph", "HealthIndicatorSectorOut", Level.SECTOR, "SectorId", "SectorName");
        bandRows("/HealthIndicator/HealthIndicatorVerticalGraph", "HealthIndicatorVerticalOut", Level.VERTICAL, "VerticalId", "VerticalName", "SectorId");
        bandRows("/HealthIndicator/HealthIndicatorLocationGraph", "HealthIndicatorLocationOut", null, "StoreLocationId", "StoreLocationName", "SectorId", "VerticalId");
    }

    /** One row per group (level null: location, or state with Flag 2) with the mean index of its employees. */
    private void indexRows(String path, String key, Level level, String idKey, String nameKey, String... echo) {
        routes.put(path, q -> {
            Filter f = filter(q, false);
            Level l = level == null ? place(q) : level;
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Long, List<Exam>> g : h.group(h.select(f), l).entrySet()) {
                double mean = h.mean(g.getValue());
                Data.Band b = h.band(mean);
                Map<String, Object> row = obj(nameKey, h.name(l, g.getKey()), "Percentage", mean,
                        "ColorCode", b.color, "ForeColor", b.foreColor);
                if (idKey != null) row.put(idKey, g.getKey());
                echo(row, f, echo);
                rows.add(row);
            }
            return list(key, rows);
        });
    }

    /** One row per employee with his own index; with Flag 2 the StoreLocationId field is a state id. */
    private void employeeRows(String path, String key) {
        routes.put(path, q -> {
            List<Object> rows = new ArrayList<>();
            for (Exam x : h.select(filter(q, q.l("Flag") == 2))) {
                rows.add(obj("Id", x.emp.id, "EmployeeName", x.emp.fullName(), "Percentage", x.index,
                        "ColorCode", x.band.color, "ForeColor", x.band.foreColor));
            }
            return list(key, rows);
        });
    }

    /** One row per group with the number of its employees in each band. */
    private void bandRows(String path, String key, Level level, String idKey, String nameKey, String... echo) {
        routes.put(path, q -> {
            Filter f = filter(q, false);
            Level l = level == null ? place(q) : level;
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Long, List<Exam>> g : h.group(h.select(f), l).entrySet()) {
                Map<String, Object> row = obj(idKey, g.getKey(), nameKey, h.name(l, g.getKey()));
                for (Data.Band b : d.bands) {
                    row.put(b.key, Data.all(g.getValue(), x -> x.band == b).size());
                    row.put(b.key + "Color", b.color);
                }
                row.put("TotalEmployee", g.getValue().size());
                row.put("ColorCode", h.band(h.mean(g.getValue())).color);
                echo(row, f, echo);
                rows.add(row);
            }
            return list(key, rows);
        });
    }

    // ---- diseases and compare ----

    private void diseasesAndCompare() {
        routes.put("/DiagnosisCount/DiagnosisCountAll", q -> {
            List<Exam> xs = h.select(filter(q, false));
            Map<String, Object> row = new LinkedHashMap<>();
            for (Data.Disease s : d.diseases) row.put(s.key, Data.all(xs, x -> x.diseases.contains(s.id)).size());
            return list("DiagnosisCountAllOut", xs.isEmpty() ? Collections.emptyList() : Collections.singletonList(row));
        });
        diseaseRows("/DiagnosisCount/SectorwiseDiagnosisCount", "DiagnosisCountSectorOut", Level.SECTOR, "SectorId", "SectorName");
        diseaseRows("/DiagnosisCount/VerticalwiseDiagnosisCount", "DiagnosisCountVerticalOut", Level.VERTICAL, "VerticalId", "VerticalName", "SectorId");
        diseaseRows("/DiagnosisCount/LocationwiseDiagnosisCount", "DiagnosisCountLocationOut", null, "StoreLocationId", "StoreLocationName", "SectorId", "VerticalId");
        routes.put("/DiagnosisCount/EmployeewiseDiagnosisCount", q -> {
            Data.Disease s = h.disease(q.l("DiseaseId"));
            List<Object> rows = new ArrayList<>();
            for (Exam x : h.select(filter(q, q.l("Flag") == 2))) {
                if (s != null && x.diseases.contains(s.id)) {
                    rows.add(obj("Id", x.emp.id, "EmployeeName", x.emp.fullName(), "ColorCode", s.color));
                }
            }
            return list("DiagnosisCountEmployeeOut", rows);
        });
        routes.put("/DiagnosisCount/StoreLocationDropDownList", q -> {
            Set<Long> scope = ids(q.s("StoreLocationId"));
            List<Object> rows = new ArrayList<>();
            for (Data.Item l : d.locations) {
                boolean held = Data.first(d.setups, s -> s.locationId == l.id) != null;
                if (org(q) && held && (scope == null || scope.contains(l.id))) rows.add(obj("Id", l.id, "Title", l.name));
            }
            return list("StoreLocationOut", rows);
        });
        routes.put("/DiagnosisCount/SetupDropDownList", q -> {
            List<Object> rows = new ArrayList<>();
            for (Data.Setup s : d.setups) {
                if (org(q) && (q.l("StoreLocationId") == 0 || s.locationId == q.l("StoreLocationId"))) {
                    rows.add(0, obj("Id", s.id, "Title", s.name));
                }
            }
            return list("SetupDropDownOut", rows);
        });
        routes.put("/DiagnosisCount/ImproveDeteriorateDiagnosisCount", q -> {
            List<Exam[]> pairs = pairs(q);
            int up = 0, down = 0;
            for (Exam[] p : pairs) {
                if (p[1].index > p[0].index) up++;
                else if (p[1].index < p[0].index) down++;
            }
            return list("ImproveDeteriorateDiagnosisCountOut", Collections.singletonList(obj("Up", up, "Down", down)));
        });
        routes.put("/DiagnosisCount/ImproveDeteriorateEmployeeList", q -> {
            List<Object> rows = new ArrayList<>();
            for (Exam[] p : pairs(q)) {
                double change = p[1].index - p[0].index;
                if (q.l("Flag") == 1 ? change > 0 : q.l("Flag") == 2 && change < 0) {
                    rows.add(obj("EmployeeName", p[0].emp.fullName(), "Setup1", p[0].index, "Setup2", p[1].index));
                }
            }
            return list("ImproveDeteriorateEmployeeOut", rows);
        });
    }

    /** Rows per group of the employees who have the condition DiseaseId. */
    private void diseaseRows(String path, String key, Level level, String idKey, String nameKey, String... echo) {
        routes.put(path, q -> {
            Filter f = filter(q, false);
            Data.Disease s = h.disease(q.l("DiseaseId"));
            List<Exam> xs = s == null ? new ArrayList<>() : Data.all(h.select(f), x -> x.diseases.contains(s.id));
            Level l = level == null ? place(q) : level;
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Long, List<Exam>> g : h.group(xs, l).entrySet()) {
                Map<String, Object> row = obj(idKey, g.getKey(), nameKey, h.name(l, g.getKey()),
                        "DiseaseCount", g.getValue().size(), "ColorCode", s.color);
                echo(row, f, echo);
                rows.add(row);
            }
            return list(key, rows);
        });
    }

    /** Employees examined in both setups: [their exam in Setup1Id, their exam in Setup2Id], by name. */
    private List<Exam[]> pairs(Req q) {
        List<Exam[]> out = new ArrayList<>();
        for (Exam a : h.exams) {
            Exam b = a.setup.id == q.l("Setup1Id") ? h.exam(a.emp.id, q.l("Setup2Id")) : null;
            if (b != null) out.add(new Exam[] {a, b});
        }
        out.sort((x, y) -> x[0].emp.fullName().compareTo(y[0].emp.fullName()));
        return out;
    }

    // ---- my health, trend, search, hospitals ----

    private void lists() {
        routes.put("/MyDashboard/EmployeeExaminationRoundList", q -> {
            List<Object> rows = new ArrayList<>();
            for (Exam x : h.ofEmployee(q.l("EmployeeId"))) {
                rows.add(0, obj("EmployeeName", x.emp.fullName(), "Code", x.emp.code, "SetupId", x.setup.id,
                        "SetupName", x.setup.name, "StoreLocationId", x.setup.locationId));
            }
            return list("EmployeeRoundListOut", rows);
        });
        routes.put("/MyDashboard/EmployeeExaminationDetail", q -> {
            Exam x = org(q) ? h.exam(q.l("EmployeeId"), q.l("SetupId")) : null;
            return list("EmployeeDetailOut", x == null ? Collections.emptyList() : h.detail(x));
        });
        routes.put("/MyDashboard/ParameterList", q -> {
            List<Object> rows = new ArrayList<>();
            for (Data.Parameter p : d.parameters) if (p.trend) rows.add(obj("ParameterId", p.id, "ParameterName", p.name));
            return list("EmployeeExaminationTestTypeOut", rows);
        });
        routes.put("/MyDashboard/EmployeeExaminationGraphResult", q -> {
            Data.Parameter p = Data.first(d.parameters, x -> x.id == q.l("ParameterId"));
            List<Object> rows = new ArrayList<>();
            double lo = 0, hi = 0;
            String first = "", last = "";
            DateTimeFormatter out = DateTimeFormatter.ofPattern("dd-MM-yyyy");
            for (Exam x : p == null || p.min == null || !org(q) ? new ArrayList<Exam>() : h.ofEmployee(q.l("EmployeeId"))) {
                double v = x.num.get(p.id);
                lo = rows.isEmpty() ? v : Math.min(lo, v);
                hi = rows.isEmpty() ? v : Math.max(hi, v);
                if (rows.isEmpty()) first = x.date.format(out);
                last = x.date.format(out);
                rows.add(obj("ParameterValue", Health.fmt(v), "SetupName", x.setup.name, "ExaminationDate", last));
            }
            Map<String, Object> m = list("EmployeeExaminationGraphOut", rows);
            m.putAll(obj("Y2", hi, "Y1", lo, "X2", last, "X1", first,
                    "NormalMinimum", p == null || p.min == null ? 0 : p.min, "NormalMaximum", p == null || p.max == null ? 0 : p.max));
            return m;
        });
        routes.put("/EmployeeSearch/HealthIndicatorDropDownListGet", q -> {
            List<Object> rows = new ArrayList<>();
            for (Data.Band b : d.bands) rows.add(0, obj("HealthIndicatorId", b.id, "HealthIndicatorName", b.name));
            return list("HealthIndicatorDropDownOut", rows);
        });
        routes.put("/EmployeeSearch/EmployeeSearchListGet", q -> {
            Filter f = new Filter();
            f.roundGroup = d.roundGroupOrLatest(q.l("SetupGroupId"));
            f.foreignOrg = !org(q);
            Data.Employee me = d.employee(q.l("EmployeeId"));
            Data.Account mine = me == null ? null : d.accountOfEmployee(me.id);
            String scope = mine == null ? "org" : d.role(mine.roleId).scope;
            if (scope.equals("sector")) f.sector = Collections.singleton(me.sectorId);
            if (scope.equals("location")) f.location = Collections.singleton(me.locationId);
            List<Object> rows = new ArrayList<>();
            for (Exam x : h.select(f)) {
                if (has(x.emp.code, q.s("Code")) && has(x.emp.name, q.s("Name")) && has(x.emp.surname, q.s("SurName"))
                        && (q.l("HealthIndicatorId") == 0 || x.band.id == q.l("HealthIndicatorId"))) {
                    rows.add(obj("EmployeeId", x.emp.id, "EmployeeName", x.emp.fullName(), "StoreLocationId", x.setup.locationId,
                            "StoreLocationName", Data.name(d.locations, x.setup.locationId), "Code", x.emp.code,
                            "SetupId", x.setup.id, "SetupName", x.setup.name));
                }
            }
            return list("EmployeeSearchOut", rows);
        });
        routes.put("/EmployeeSearch/CountryStateDropDownListGet", q -> {
            List<Object> countries = new ArrayList<>(), states = new ArrayList<>(), services = new ArrayList<>();
            for (Data.Item c : d.countries) countries.add(obj("CountryId", c.id, "CountryName", c.name));
            for (Data.Item s : d.states) states.add(obj("StateId", s.id, "StateName", s.name, "CountryId", s.countryId));
            for (Data.Service s : d.services) services.add(obj("Id", s.id, "Title", s.title));
            return status(1, "Success", "CountryList", countries, "StateList", states, "AffiliatedServiceList", services);
        });
        routes.put("/EmployeeSearch/AffiliatedHospitalListGet", q -> {
            List<Object> rows = new ArrayList<>();
            for (Data.Hospital x : d.hospitals) {
                Data.Item state = Data.item(d.states, x.stateId);
                Data.Service s = Data.first(d.services, v -> v.id == x.serviceId);
                if (!org(q) || !(q.l("AffiliatedServiceId") == 0 || x.serviceId == q.l("AffiliatedServiceId"))
                        || !(q.l("CountryId") == 0 || state.countryId == q.l("CountryId"))
                        || !(q.l("StateId") == 0 || x.stateId == q.l("StateId"))
                        || !has(x.city, q.s("City")) || !has(x.name, q.s("HospitalName"))) {
                    continue;
                }
                rows.add(obj("AffiliatedService", s.title, "HospitalName", x.name, "StreetOne", x.street.get(0),
                        "StreetTwo", x.street.get(1), "StreetThree", x.street.get(2), "City", x.city, "State", state.name,
                        "Country", Data.name(d.countries, state.countryId), "ContactNo", x.contact, "Timings", x.timings,
                        "Speciality", x.speciality, "ZipCode", x.zip, "ColorCode", s.color, "AffiliatedHospitalId", x.id,
                        "IsCashLess", x.cashless));
            }
            return list("AffiliatedHospitalOut", rows);
        });
        routes.put("/EmployeeSearch/AffiliatedDoctorListGet", q -> {
            Data.Hospital x = Data.first(d.hospitals, v -> v.id == q.l("AffiliatedHospitalId"));
            List<Object> rows = new ArrayList<>();
            for (Data.Doctor doc : x == null ? new ArrayList<Data.Doctor>() : x.doctors) {
                rows.add(obj("DoctorName", doc.name, "DoctorContactNo", doc.contact, "DoctorSpeciality", doc.speciality,
                        "DoctorRemark", doc.remark));
            }
            return list("AffiliatedDoctorOut", rows);
        });
    }

    private static boolean has(String value, String part) {
        return part.isEmpty() || value.toLowerCase().contains(part.toLowerCase());
    }

    // ---- notifications ----

    private void notifications() {
        routes.put("/NotificationLog/NotificationLog", q -> {
            List<Object> rows = new ArrayList<>();
            for (Data.Notification n : inbox(q.l("UserId"))) {
                Map<String, Object> row = obj("NotificationId", n.id, "CreatedDateTime", n.created);
                row.putAll(message(n, q));
                rows.add(row);
            }
            return list("NotificationLogListOut", rows);
        });
        routes.put("/NotificationLog/DeleteNotificationLog", q -> {
            long employee = q.l("EmployeeId");
            List<Data.Notification> inbox = inbox(employee);
            Set<Long> gone = deleted.computeIfAbsent(employee, k -> new HashSet<>());
            String message;
            if (q.l("Flag") == 1) {
                for (Data.Notification n : inbox) gone.add(n.id);
                message = inbox.isEmpty() ? "There are no notifications to clear." : "All notifications cleared.";
            } else if (Data.first(inbox, n -> n.id == q.l("NotificationId")) != null) {
                gone.add(q.l("NotificationId"));
                message = "Notification deleted successfully.";
            } else {
                return status(0, "Notification not found.", "DeleteNotificationLogOut",
                        Collections.singletonList(obj("Message", "Notification not found.")));
            }
            return status(1, message, "DeleteNotificationLogOut", Collections.singletonList(obj("Message", message)));
        });
        routes.put("/NotificationLog/NotoficationGroupDropDown", q -> {
            List<Object> rows = new ArrayList<>();
            if (org(q)) for (Data.Item g : d.notificationGroups) rows.add(obj("Id", g.id, "Title", g.name));
            return list("NotificationDropDownOut", rows);
        });
        routes.put("/NotificationLog/NotoficationGroupMaster", q -> {
            List<Data.Notification> sent = sent(q);
            if (sent == null) return status(0, "Please enter valid dates (dd-MM-yyyy).", "NotificationGroupMasterOut", Collections.emptyList());
            Map<Long, Integer> counts = new TreeMap<>();
            for (Data.Notification n : sent) counts.merge(n.groupId, 1, Integer::sum);
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Long, Integer> c : counts.entrySet()) {
                rows.add(obj("NotificationGroupId", c.getKey(), "NotificationGroupName", Data.name(d.notificationGroups, c.getKey()),
                        "Count", c.getValue()));
            }
            return list("NotificationGroupMasterOut", rows);
        });
        routes.put("/NotificationLog/NotificationSummaryLog", q -> {
            List<Data.Notification> sent = sent(q);
            if (sent == null) return status(0, "Please enter valid dates (dd-MM-yyyy).", "NotificationSummaryListOut", Collections.emptyList());
            List<Object> rows = new ArrayList<>();
            for (Data.Notification n : sent) rows.add(message(n, q));
            return list("NotificationSummaryListOut", rows);
        });
    }

    /** The employee's notifications, newest first, less the ones he deleted. */
    private List<Data.Notification> inbox(long employee) {
        Set<Long> gone = deleted.getOrDefault(employee, Collections.emptySet());
        List<Data.Notification> out = new ArrayList<>();
        for (Data.Notification n : d.notifications) {
            if ((n.all || n.to.contains(employee)) && !gone.contains(n.id) && d.employee(employee) != null) out.add(0, n);
        }
        return out;
    }

    /** Notifications of the group (0: all) sent between FromDate and ToDate, both days included; null for bad dates. */
    private List<Data.Notification> sent(Req q) {
        LocalDate from, to;
        try {
            from = LocalDate.parse(q.s("FromDate"), DAY);
            to = LocalDate.parse(q.s("ToDate"), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
        List<Data.Notification> out = new ArrayList<>();
        for (Data.Notification n : d.notifications) {
            LocalDate day = LocalDate.parse(n.created.substring(0, 10));
            if (!day.isBefore(from) && !day.isAfter(to)
                    && (q.l("NotificationGroupId") == 0 || n.groupId == q.l("NotificationGroupId"))) {
                out.add(0, n);
            }
        }
        return out;
    }

    private Map<String, Object> message(Data.Notification n, Req q) {
        List<Object> docs = new ArrayList<>();
        for (Data.Document doc : n.documents) {
            docs.add(obj("DocumentIconUrl", q.base + Documents.iconPath(doc.file), "DocumentUrl", q.base + Documents.path(doc.file)));
        }
        return obj("EventId", n.eventId, "DocumentId", n.documents.isEmpty() ? 0 : n.id * 10 + 1,
                "MessageTitle", n.title, "Message", n.message, "NotificationTemplate", n.template == null ? "" : n.template,
                "DocumentList", docs);
    }

    /** The document a notification refers to, by file name, with its notification; null if none. */
    synchronized Object[] document(String file) {
        for (Data.Notification n : d.notifications) {
            for (Data.Document doc : n.documents) if (doc.file.equals(file)) return new Object[] {doc, n};
        }
        return null;
    }
}
