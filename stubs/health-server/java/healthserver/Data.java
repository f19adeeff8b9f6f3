// Stand-in for the app's backend (written from the app's callers): the data file's model, read with Gson.
package healthserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Everything in health-server/data.json. Accounts and device tokens change during a run. */
final class Data {
    static final class Organisation { long orgId; long defaultRoleId; }
    static final class Band { long id; String key; String name; double from; String color; String foreColor; }
    static final class Disease { long id; String key; String name; String color; List<Long> params; String advice; }
    static final class Parameter {
        long id; String name; String section; String sample; String uom; String derive; String normal;
        Double min; Double max; double weight; boolean trend; int col;
    }
    static final class Item { long id; String name; long companyGroupId; long countryId; long stateId; int from; int to; }
    static final class Role { long id; String name; String scope; List<Long> tasks; }
    static final class Employee {
        long id; String code; String name; String surname; String mobile; String dob; String photo;
        long sectorId; long verticalId; long functionId; long gradeId; long companyId; long locationId; boolean active;
        String fullName() { return name + " " + surname; }
    }
    static final class Account { long userId; long employeeId; String username; String password; long roleId; String deviceToken; }
    static final class Setup { long id; String name; long roundGroupId; long locationId; String date; }
    static final class Result { long e; long s; List<Double> v; }
    static final class Service { long id; String title; String color; }
    static final class Doctor { String name; String contact; String speciality; String remark; }
    static final class Hospital {
        long id; String name; long serviceId; List<String> street; String city; long stateId; String zip; String contact;
        String timings; String speciality; boolean cashless; List<Doctor> doctors;
    }
    static final class Document { String file; String title; }
    static final class Notification {
        long id; long groupId; long eventId; String title; String message; String template; int daysAgo; String time;
        /** "yyyy-MM-dd HH:mm:ss": daysAgo days before the day the data is loaded, at time. */
        String created;
        boolean all; List<Long> to; List<Document> documents;
    }

    Organisation organisation;
    int minVersionCode;
    List<Band> bands;
    List<Disease> diseases;
    List<Parameter> parameters;
    List<Item> sectors, verticals, functions, grades, companies, countries, states, locations, ageGroups;
    List<Role> roles;
    List<Employee> employees;
    List<Account> accounts;
    List<Item> roundGroups;
    List<Setup> setups;
    List<Result> results;
    List<Service> services;
    List<Hospital> hospitals;
    List<Item> notificationGroups;
    List<Notification> notifications;

    static Data load() {
        try (InputStream in = Data.class.getResourceAsStream("/health-server/data.json")) {
            if (in == null) throw new IllegalStateException("health-server/data.json is not on the class path");
            Data d = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
            for (Notification n : d.notifications) n.created = LocalDate.now().minusDays(n.daysAgo) + " " + n.time;
            return d;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T first(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    static <T> List<T> all(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (p.test(t)) out.add(t);
        return out;
    }

    static Item item(List<Item> list, long id) { return first(list, i -> i.id == id); }

    static String name(List<Item> list, long id) {
        Item i = item(list, id);
        return i == null ? "" : i.name;
    }

    Employee employee(long id) { return first(employees, e -> e.id == id); }

    Employee employeeByCode(String code) {
        return code == null ? null : first(employees, e -> e.code.equalsIgnoreCase(code.trim()));
    }

    Account accountOfEmployee(long employeeId) { return first(accounts, a -> a.employeeId == employeeId); }

    Account account(long userId) { return first(accounts, a -> a.userId == userId); }

    Role role(long id) { return first(roles, r -> r.id == id); }

    Setup setup(long id) { return first(setups, s -> s.id == id); }

    long stateOfLocation(long locationId) {
        Item l = item(locations, locationId);
        return l == null ? 0 : l.stateId;
    }

    /** The newest round group (the last one in the file) stands for "0": no round chosen. */
    long roundGroupOrLatest(long id) {
        return id != 0 || roundGroups.isEmpty() ? id : roundGroups.get(roundGroups.size() - 1).id;
    }
}
