#!/usr/bin/env bash
# Starts the app here: builds, then runs stubs/runner/app/stub/AppRunner (the device host's stand-in)
# with the backend stand-in, reading steps from the given file, or from stdin without one.
# Options go to the JVM through JAVA_OPTS, e.g. JAVA_OPTS="-Dport=8091 -Drobolectric.logging=stdout".
set -e
steps=-
[ $# -gt 0 ] && steps=$(realpath "$1")
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/runner.classpath </dev/null >&2
# Robolectric's native graphics (for png) ships for x86_64 Linux only; elsewhere the default mode runs.
graphics=; [ "$(uname -m)" = x86_64 ] && graphics=-Drobolectric.graphicsMode=NATIVE
exec java -Drobolectric.usePreinstrumentedJars=false $graphics -Xmx2g --add-opens=java.base/java.io=ALL-UNNAMED $JAVA_OPTS \
  -cp "target/test-classes:target/classes:$(cat target/runner.classpath)" app.stub.AppRunner "$steps"
