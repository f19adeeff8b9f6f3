// Stand-in for the app's backend (written from the app's callers): examination results, health index, bands, conditions.
package healthserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Turns the data file's raw results into examinations, and examinations into the rows the dashboards show. */
final class Health {
    // Parameter ids the derived values and the six conditions read (see "parameters" in data.json).
    static final long HEIGHT = 1, WEIGHT = 2, BMI = 3, SYSTOLIC = 4, DIASTOLIC = 5, SUGAR = 8, SGPT = 10;

    /** One employee examined at one setup. */
    static final class Exam {
        Data.Employee emp;
        Data.Setup setup;
        LocalDate date;
        final Map<Long, Double> num = new LinkedHashMap<>();
        final Map<Long, String> text = new LinkedHashMap<>();
        double index;
        Data.Band band;
        final Set<Long> diseases = new LinkedHashSet<>();
        long ageGroupId;
    }

    /** Group levels of the dashboards. */
    enum Level { SECTOR, VERTICAL, FUNCTION, GRADE, AGE, LOCATION, STATE }

    /** Request filters: a null set means "no filter". */
    static final class Filter {
        long roundGroup;
        boolean foreignOrg;
        Set<Long> sector, vertical, companyGroup, company, grade, function, location, state, ageGroup;
    }

    final Data d;
    final List<Exam> exams = new ArrayList<>();

    Health(Data d) {
        this.d = d;
        for (Data.Result r : d.results) exams.add(exam(r));
    }

    private Exam exam(Data.Result r) {
        Exam x = new Exam();
        x.emp = d.employee(r.e);
        x.setup = d.setup(r.s);
        x.date = LocalDate.parse(x.setup.date);
        for (Data.Parameter p : d.parameters) if (p.derive == null) x.num.put(p.id, r.v.get(p.col));
        for (Data.Parameter p : d.parameters) {
            if ("bmi".equals(p.derive)) {
                double m = x.num.get(HEIGHT) / 100;
                x.num.put(p.id, round1(x.num.get(WEIGHT) / (m * m)));
            } else if ("urineSugar".equals(p.derive)) {
                x.text.put(p.id, x.num.get(SUGAR) >= 180 ? "Present" : p.normal);
            }
        }
        double sum = 0, weights = 0;
        for (Data.Parameter p : d.parameters) {
            if (p.weight <= 0) continue;
            sum += p.weight * score(p, x);
            weights += p.weight;
        }
        x.index = round1(100 * sum / weights);
        x.band = band(x.index);
        double bmi = x.num.get(BMI), sys = x.num.get(SYSTOLIC), dia = x.num.get(DIASTOLIC);
        double sugar = x.num.get(SUGAR), sgpt = x.num.get(SGPT);
        if (bmi >= 25) x.diseases.add(1L);
        if (sys >= 120 || dia >= 80) x.diseases.add(sys >= 140 || dia >= 90 ? 3L : 2L);
        if (sugar >= 100) x.diseases.add(sugar >= 126 ? 5L : 4L);
        if (sgpt > 40) x.diseases.add(6L);
        int age = Period.between(LocalDate.parse(x.emp.dob), x.date).getYears();
        Data.Item g = Data.first(d.ageGroups, a -> a.from <= age && age <= a.to);
        x.ageGroupId = g == null ? 0 : g.id;
        return x;
    }

    /** 1 well inside the normal range, 0.85 near its edges, at most 0.6 outside it, falling with the distance. */
    static double score(Data.Parameter p, Exam x) {
        if (p.min == null) return abnormal(p, x) ? 0 : 1;
        double v = x.num.get(p.id), w = p.max - p.min;
        if (v < p.min) return Math.max(0.1, 0.6 - (p.min - v) / w);
        if (v > p.max) return Math.max(0.1, 0.6 - (v - p.max) / w);
        return v < p.min + 0.1 * w || v > p.max - 0.1 * w ? 0.85 : 1;
    }

    static boolean abnormal(Data.Parameter p, Exam x) {
        if (x.text.containsKey(p.id)) return !x.text.get(p.id).equals(p.normal);
        double v = x.num.get(p.id);
        return p.min != null && (v < p.min || v > p.max);
    }

    Data.Band band(double index) {
        Data.Band b = d.bands.get(0);
        for (Data.Band c : d.bands) if (c.from <= index) b = c;
        return b;
    }

    static double round1(double v) { return Math.round(v * 10) / 10.0; }

    static String fmt(double v) { return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString(); }

    Data.Disease disease(long id) { return Data.first(d.diseases, s -> s.id == id); }

    // ---- selections ----

    List<Exam> select(Filter f) {
        List<Exam> out = new ArrayList<>();
        if (f.foreignOrg) return out;
        for (Exam x : exams) if (x.setup.roundGroupId == f.roundGroup && matches(f, x)) out.add(x);
        out.sort(Comparator.comparing(x -> x.emp.fullName()));
        return out;
    }

    private boolean matches(Filter f, Exam x) {
        Data.Employee e = x.emp;
        Data.Item company = Data.item(d.companies, e.companyId);
        return in(f.sector, e.sectorId) && in(f.vertical, e.verticalId) && in(f.company, e.companyId)
                && in(f.companyGroup, company == null ? 0 : company.companyGroupId) && in(f.grade, e.gradeId)
                && in(f.function, e.functionId) && in(f.location, e.locationId)
                && in(f.state, d.stateOfLocation(e.locationId)) && in(f.ageGroup, x.ageGroupId);
    }

    private static boolean in(Set<Long> s, long v) { return s == null || s.contains(v); }

    List<Exam> ofEmployee(long employeeId) {
        List<Exam> out = Data.all(exams, x -> x.emp.id == employeeId);
        out.sort(Comparator.comparing(x -> x.date));
        return out;
    }

    Exam exam(long employeeId, long setupId) {
        return Data.first(exams, x -> x.emp.id == employeeId && x.setup.id == setupId);
    }

    long key(Exam x, Level l) {
        switch (l) {
            case SECTOR: return x.emp.sectorId;
            case VERTICAL: return x.emp.verticalId;
            case FUNCTION: return x.emp.functionId;
            case GRADE: return x.emp.gradeId;
            case AGE: return x.ageGroupId;
            case LOCATION: return x.emp.locationId;
            default: return d.stateOfLocation(x.emp.locationId);
        }
    }

    String name(Level l, long id) {
        switch (l) {
            case SECTOR: return Data.name(d.sectors, id);
            case VERTICAL: return Data.name(d.verticals, id);
            case FUNCTION: return Data.name(d.functions, id);
            case GRADE: return Data.name(d.grades, id);
            case AGE: return Data.name(d.ageGroups, id);
            case LOCATION: return Data.name(d.locations, id);
            default: return Data.name(d.states, id);
        }
    }

    /** Groups in id order. */
    TreeMap<Long, List<Exam>> group(List<Exam> xs, Level l) {
        TreeMap<Long, List<Exam>> g = new TreeMap<>();
        for (Exam x : xs) g.computeIfAbsent(key(x, l), k -> new ArrayList<>()).add(x);
        return g;
    }

    double mean(List<Exam> xs) {
        double s = 0;
        for (Exam x : xs) s += x.index;
        return round1(s / xs.size());
    }

    // ---- the examination result, in the six parameter types the result screens expect ----

    List<Map<String, Object>> detail(Exam x) {
        List<Map<String, Object>> rows = new ArrayList<>();
        Set<Long> covered = new LinkedHashSet<>();
        for (long id : x.diseases) covered.addAll(disease(id).params);
        List<String> findings = new ArrayList<>();
        for (long id : x.diseases) findings.add(disease(id).name);
        for (Data.Parameter p : d.parameters) {
            boolean bad = abnormal(p, x);
            String value = x.text.containsKey(p.id) ? x.text.get(p.id) : fmt(x.num.get(p.id));
            String range = p.min != null ? fmt(p.min) + " - " + fmt(p.max) : p.normal == null ? "" : p.normal;
            rows.add(row(p.section, p.name, value, bad ? 1 : 0, p.uom, range, p.sample));
            if (bad && !covered.contains(p.id)) {
                findings.add(p.min == null ? p.name + " " + value.toLowerCase()
                        : p.name + (x.num.get(p.id) > p.max ? " above" : " below") + " normal range");
            }
        }
        if (findings.isEmpty()) rows.add(row("Diagnosis", "", "No significant abnormality detected", 0, "", "", ""));
        for (String f : findings) rows.add(row("Diagnosis", "", f, 1, "", "", ""));
        if (x.diseases.isEmpty()) {
            rows.add(row("Recommendation", "", "Continue a balanced diet, regular exercise and the annual check-up.", 0, "", "", ""));
        }
        for (long id : x.diseases) rows.add(row("Recommendation", "", disease(id).advice, 0, "", "", ""));
        rows.add(row("Health Index", "Health Index", fmt(x.index), 0, "%", "", ""));
        rows.add(row("Examination Date", "Examination Date", x.setup.date, 0, "", "", ""));
        return rows;
    }

    private static Map<String, Object> row(String type, String parameter, String value, int abnormal, String uom,
                                           String range, String sample) {
        return Api.obj("ParameterType", type, "Parameter", parameter, "Parametervalue", value, "IsAbnormal", abnormal,
                "UOM", uom, "NormalRange", range, "SampleName", sample);
    }
}
