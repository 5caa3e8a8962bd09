import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * The source set the build compiles, run with the source launcher:
 *     java tools/Sources.java LEFT_OUT_LIST OUT_DIR ROOT_DIR...
 * copies every .java/.kt file under each ROOT_DIR into OUT_DIR (same relative paths), except the
 * files that the left-out list names (lines "src/main/java/a/B.java<TAB>reason"; # starts a comment) and those
 * under a folder given as --skip=DIR.
 * OUT_DIR is laid anew each run, so a file put back on the list leaves the build.
 */
public class Sources {
    public static void main(String[] a) throws IOException {
        Path list = Paths.get(a[0]), out = Paths.get(a[1]);
        Path base = list.toAbsolutePath().getParent();
        Set<Path> leftOut = new HashSet<>();
        for (String l : Files.readAllLines(list)) {
            String p = l.split("\t", 2)[0].trim();
            if (!p.isEmpty() && !p.startsWith("#")) leftOut.add(base.resolve(p).normalize());
        }
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
        List<Path> skip = Arrays.stream(a).filter(x -> x.startsWith("--skip=")).map(x -> Paths.get(x.substring(7)).toAbsolutePath().normalize()).collect(Collectors.toList());
        int n = 0, skipped = 0;
        for (int i = 2; i < a.length; i++) {
            if (a[i].startsWith("--skip=")) continue;
            Path root = Paths.get(a[i]).toAbsolutePath().normalize();
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) {
                files = s.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).collect(Collectors.toList());
            }
            for (Path f : files) {
                if (leftOut.contains(f) || skip.stream().anyMatch(f::startsWith)) { skipped++; continue; }
                Path t = out.resolve(root.relativize(f).toString());
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
                n++;
            }
        }
        System.out.println("sources: " + n + " files into " + out + ", " + skipped + " left out (" + list + ")");
    }
}
