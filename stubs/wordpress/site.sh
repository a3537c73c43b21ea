#!/bin/bash
# Local WordPress site for the app. Usage: site.sh start [content.json] | site.sh stop
# Env: SITE_PORT (8089), SITE_TLS_PORT (8443: the same site over https, for the product images),
# SITE_DIR (state folder, /tmp/storefront-site; wiped on start; trust.p12 holds its certificate).
HERE=$(cd "$(dirname "$0")" && pwd)
PORT=${SITE_PORT:-8089}
TLS_PORT=${SITE_TLS_PORT:-8443}
DIR=$(realpath -m "${SITE_DIR:-/tmp/storefront-site}")
WP=/usr/share/wordpress
URL=http://127.0.0.1:$PORT

fail() { echo "site: $1" >&2; tail -n 20 "$DIR"/*log >&2; stop; exit 1; }

# A killed process stays a zombie until init reaps it: count that as gone.
alive() { kill -0 "$1" 2>/dev/null && ! grep -qs '^State:.*Z' "/proc/$1/status"; }

stop() {
	for n in tls server db; do
		pid=$(cat "$DIR/$n.pid" 2>/dev/null) || continue
		kill -- -"$pid" 2>/dev/null || kill "$pid" 2>/dev/null
		for i in $(seq 100); do alive "$pid" || break; sleep 0.1; done
		rm -f "$DIR/$n.pid"
	done
}

start() {
	stop
	CONTENT=$(realpath "${1:-$HERE/sample-content.json}" 2>/dev/null)
	[ -f "$CONTENT" ] || { echo "site: no content file ${1:-}" >&2; exit 1; }
	php -r 'exit(is_array(json_decode(file_get_contents($argv[1]), true)) ? 0 : 1);' "$CONTENT" || { echo "site: $CONTENT is not JSON" >&2; exit 1; }
	[ -d "$DIR" ] && [ ! -f "$DIR/.site" ] && [ -n "$(ls -A "$DIR")" ] && { echo "site: $DIR is not ours, not wiping it" >&2; exit 1; }
	curl -s -o /dev/null "$URL/" && { echo "site: port $PORT is already in use" >&2; exit 1; }
	rm -rf "$DIR" && mkdir -p "$DIR/wp-content/mu-plugins" && touch "$DIR/.site" || exit 1
	cp "$HERE/storefront.php" "$DIR/wp-content/mu-plugins/"

	mariadb-install-db --no-defaults --datadir="$DIR/db" --user=root --auth-root-authentication-method=socket >"$DIR/db.log" 2>&1 ||
		fail "mariadb-install-db failed"
	setsid mariadbd --no-defaults --datadir="$DIR/db" --socket="$DIR/db.sock" --skip-networking --user=root >>"$DIR/db.log" 2>&1 </dev/null &
	echo $! >"$DIR/db.pid"
	for i in $(seq 100); do mariadb --no-defaults -uroot -S "$DIR/db.sock" -e 'create database wordpress' 2>/dev/null && break; sleep 0.1; done
	[ "$i" -lt 100 ] || fail "database did not come up"

	cat >/etc/wordpress/config-default.php <<CONF || fail "cannot write /etc/wordpress/config-default.php"
<?php
// Written by site.sh: local site, any Host header.
\$h = \$_SERVER['HTTP_HOST'] ?? '127.0.0.1:$PORT';
define('DB_NAME', 'wordpress'); define('DB_USER', 'root'); define('DB_PASSWORD', '');
define('DB_HOST', 'localhost:$DIR/db.sock');
define('WP_HOME', "http://\$h"); define('WP_SITEURL', "http://\$h");
define('WP_CONTENT_DIR', '$DIR/wp-content'); define('WP_CONTENT_URL', "http://\$h/wp-content");
CONF

	export HTTP_HOST=127.0.0.1:$PORT
	php >>"$DIR/log" 2>&1 <<'PHP' || fail "install failed"
<?php
define('WP_INSTALLING', true);
$_SERVER['HTTP_HOST'] = getenv('HTTP_HOST');
function wp_new_blog_notification() {}
require '/usr/share/wordpress/wp-load.php';
require ABSPATH . 'wp-admin/includes/upgrade.php';
wp_install('Local shop', 'admin', 'admin@example.com', true, '', 'admin');
foreach (get_posts(['post_type' => 'any', 'post_status' => 'any', 'numberposts' => -1]) as $p) wp_delete_post($p->ID, true);
$wp_rewrite->set_permalink_structure('/%postname%/');
$wp_rewrite->flush_rules(false);
PHP
	TLS_HOST=127.0.0.1:$TLS_PORT php "$HERE/seed.php" "$CONTENT" >>"$DIR/log" 2>&1 || fail "seeding from $CONTENT failed"

	WP_CONTENT_DIR="$DIR/wp-content" setsid php -S "127.0.0.1:$PORT" -t "$WP" "$HERE/router.php" >>"$DIR/log" 2>&1 </dev/null &
	echo $! >"$DIR/server.pid"
	for i in $(seq 100); do curl -sf -o /dev/null "$URL/wp-json/" && break; sleep 0.1; done
	[ "$i" -lt 100 ] || fail "server did not answer on $URL/wp-json/"

	openssl req -x509 -newkey rsa:2048 -nodes -keyout "$DIR/tls.key" -out "$DIR/tls.crt" -days 3650 -subj /CN=127.0.0.1 \
		-addext subjectAltName=IP:127.0.0.1 >>"$DIR/log" 2>&1 && cat "$DIR/tls.crt" "$DIR/tls.key" >"$DIR/tls.pem" &&
		keytool -importcert -noprompt -alias site -keystore "$DIR/trust.p12" -storetype PKCS12 -storepass changeit \
			-file "$DIR/tls.crt" >>"$DIR/log" 2>&1 || fail "cannot make the TLS certificate"
	setsid socat "OPENSSL-LISTEN:$TLS_PORT,bind=127.0.0.1,reuseaddr,fork,verify=0,cert=$DIR/tls.pem" "TCP:127.0.0.1:$PORT" \
		>>"$DIR/log" 2>&1 </dev/null &
	echo $! >"$DIR/tls.pid"
	for i in $(seq 100); do curl -sf --cacert "$DIR/tls.crt" -o /dev/null "https://127.0.0.1:$TLS_PORT/wp-json/" && break; sleep 0.1; done
	[ "$i" -lt 100 ] || fail "TLS port $TLS_PORT did not answer"
	echo "$URL/wp-json/"
}

case "$1" in
	start) start "$2" ;;
	stop) stop ;;
	*) echo "usage: $0 start [content.json] | stop" >&2; exit 2 ;;
esac
